// Stand-in for an AppLovin internal (renamed): only the members this app's files call.
package com.applovin.impl.sdk;

public class q_2 {
    public static void e(q_2 target, java.util.List list) {}
    public static void c(q_2 target, String text) {}
    public static void a(q_2 target, android.adservices.topics.GetTopicsRequest request) {}
}
