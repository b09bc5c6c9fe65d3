// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper (renamed internal): only the members this app's files call.
package app.tasks;

public class ExperimentReporter {
    public experiments.ExperimentTracker experimentTracker;
}
