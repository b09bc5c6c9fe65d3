// Stand-in for ironSource LevelPlay's LevelPlayInterstitialAdListener (refused by the registry): a
// type only, as this app's files pass it on but call none of its members.
package com.unity3d.mediation.interstitial;

public interface LevelPlayInterstitialAdListener {
}
