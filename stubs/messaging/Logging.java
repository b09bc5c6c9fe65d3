// Stand-in for Firebase In-App Messaging's Logging (renamed internal): only the members this app's files call.
package messaging;

public class Logging {
    /**
     * Drops the message; Firebase writes it to Logcat when info logging is on.
     */
    public static void info(String message) {}
}
