// Stand-in for Firebase In-App Messaging's Logging (renamed internal): only the members this app's files call.
package logging;

public class DebugLog {
    /**
     * Drops the message; Firebase writes it to Logcat when debug logging is on.
     */
    public static void debug(String message) {}
}
