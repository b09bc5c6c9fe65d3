// Stand-in for datatransport's JobInfoSchedulerService (datatransport is not served here): only the members this app's files call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class JobInfoSchedulerService extends android.app.job.JobService {

}
