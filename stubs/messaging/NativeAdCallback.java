// Stand-in for Firebase In-App Messaging's impression timer listener (renamed internal): only the members this app's files call.
package messaging;

public interface NativeAdCallback {
    void onFinish();
}
