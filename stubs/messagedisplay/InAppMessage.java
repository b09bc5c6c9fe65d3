// Stand-in for Firebase In-App Messaging's InAppMessage (renamed internal): only the members this app's files call.
package messagedisplay;

public class InAppMessage {
    public CampaignMetadata metadata;
}
