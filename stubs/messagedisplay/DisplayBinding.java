// Stand-in for Firebase In-App Messaging's display binding (renamed internal): only the members this app's files call.
package messagedisplay;

public class DisplayBinding {
    public Display display;
}
