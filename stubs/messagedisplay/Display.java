// Stand-in for Firebase In-App Messaging's display state (renamed internal): only the members this app's files call.
package messagedisplay;

public class Display {
    public InAppMessage message;
    public Object callbacks;
}
