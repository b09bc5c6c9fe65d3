// Stand-in for Unity Ads' SCAR BiddingSignals (internal): only the members this app's files call.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {

}
