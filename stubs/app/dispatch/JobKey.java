// Stand-in for kotlinx-coroutines' Job.Key (renamed internal): only the members this app's files call.
package app.dispatch;

public class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
