// Stand-in for the Pangle mediation adapter's PangleInterstitialAd (renamed internal): only the field MultiCallback
// reads. Ads answer "no ad": no ad is loaded, so the callback stays null.
package pangle;

public class PangleInterstitialAd {
    public PangleAdCallback adCallback;
}
