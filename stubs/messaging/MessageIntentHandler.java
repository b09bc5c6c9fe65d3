// Stand-in for Firebase Messaging's intent handler (renamed internal): only the members this app's files call.
package messaging;

public interface MessageIntentHandler {
    void handle(android.content.Intent intent);
}
