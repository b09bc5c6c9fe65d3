// Stand-in for Firebase In-App Messaging's CampaignMetadata (renamed internal): only the members this app's files call.
package messagedisplay;

public class CampaignMetadata {
    public Object campaignName;
}
