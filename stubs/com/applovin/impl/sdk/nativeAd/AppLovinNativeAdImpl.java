// Stand-in for AppLovin's AppLovinNativeAdImpl (internal): only the members this app's files call.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {

}
