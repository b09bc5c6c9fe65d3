// Stand-in for AppLovin's SDK core (renamed internal): only the members this app's files call.
package com.applovin.impl.sdk;

public class j {
    public static void k(j sdk, Object configuration) {}
}
