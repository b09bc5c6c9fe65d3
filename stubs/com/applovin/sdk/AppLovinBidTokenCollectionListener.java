// Stand-in for applovin-sdk's AppLovinBidTokenCollectionListener (refused by the registry).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
    void onBidTokenCollected(String bidToken);

    void onBidTokenCollectionFailed(String errorMessage);
}
