// Stand-in for Yandex mobileads' InterstitialAd (refused by the registry): a type only, as no ad ever loads.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
}
