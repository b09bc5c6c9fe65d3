// Stand-in for Unity Ads' SCAR BiddingBaseManager (internal): only the members this app's files call.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, com.unity3d.services.ads.gmascar.models.BiddingSignals signals) {}
    public static void b(BiddingBaseManager manager, String token) {}
}
