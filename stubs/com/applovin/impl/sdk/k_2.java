// Stand-in for an AppLovin internal (renamed): only the members this app's files call.
package com.applovin.impl.sdk;

public class k_2 {
    public static void a(k_2 target, Object listener) {}
}
