// Stand-in for AppLovin MAX's MaxAd (applovin-sdk, refused by the registry): a type only, as no ad ever loads.
package com.applovin.mediation;

public interface MaxAd {
}
