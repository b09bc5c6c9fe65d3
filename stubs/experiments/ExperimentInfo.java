// Stand-in for Firebase ABT's AbtExperimentInfo (renamed internal): only the members this app's files call.
package experiments;

public class ExperimentInfo {
    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, java.util.Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {}
}
