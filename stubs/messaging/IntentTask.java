// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (renamed internal): only the members this app's files call.
package messaging;

public class IntentTask {
    public android.content.Intent intent;
    public com.google.android.gms.tasks.TaskCompletionSource resultSource;
}
