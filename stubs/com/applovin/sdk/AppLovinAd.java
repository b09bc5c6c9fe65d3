// Stand-in for applovin-sdk's AppLovinAd (refused by the registry): a type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
