// Stand-in for AppLovin's AppLovinAdServiceImpl (internal): only the members this app's files call.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl service, com.applovin.impl.p9_2 request) {}
}
