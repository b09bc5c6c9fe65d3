// Stand-in for play-services-ads' mediation ad callbacks (MediationInterstitialAdCallback and
// MediationRewardedAdCallback, refused by the registry) as the Pangle adapter holds them: only the
// members MultiCallback calls.
package pangle;

public interface PangleAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward(Object rewardItem);
}
