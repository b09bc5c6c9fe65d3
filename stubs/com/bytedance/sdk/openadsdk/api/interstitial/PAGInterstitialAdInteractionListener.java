// Stand-in for Pangle's PAGInterstitialAdInteractionListener (refused by the registry).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
