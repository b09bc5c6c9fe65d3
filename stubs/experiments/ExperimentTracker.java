// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper tracker (renamed internal): only the members this app's files call.
package experiments;

public class ExperimentTracker {
    public void setActive(ExperimentInfo info) throws ExperimentException {}
}
