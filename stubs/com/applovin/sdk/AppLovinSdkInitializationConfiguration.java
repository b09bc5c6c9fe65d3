// Stand-in for applovin-sdk's AppLovinSdkInitializationConfiguration (refused by the registry): a type only.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    protected AppLovinSdkInitializationConfiguration() {}
}
