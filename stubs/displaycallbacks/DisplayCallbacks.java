// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (renamed internal): only the members this app's files call.
package displaycallbacks;

public interface DisplayCallbacks {
    void impressionDetected();
}
