// Stand-in for Firebase Messaging's MessagingClientEventExtension (renamed internal): only the members this app's files call.
package ob;

public class MessagingClientEvent {
    public Object data;
}
