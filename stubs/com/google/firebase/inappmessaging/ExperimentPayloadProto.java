// Stand-in for Firebase In-App Messaging's ExperimentPayloadProto (renamed proto internal): only the members this app's files call.
package com.google.firebase.inappmessaging;

public class ExperimentPayloadProto {
    /**
     * Every getter gives a fixed empty or zero value, unlike the real proto, which returns the
     * parsed fields.
     */
    public static class ExperimentPayload {
    public String getExperimentId() { return ""; }
    public String getVariantId() { return ""; }
    public String getTriggerEvent() { return ""; }
    public long getExperimentStartTimeMillis() { return 0L; }
    public long getTriggerTimeoutMillis() { return 0L; }
    public long getTimeToLiveMillis() { return 0L; }
    }
}
