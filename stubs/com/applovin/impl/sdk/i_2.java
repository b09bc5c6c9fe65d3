// Stand-in for an AppLovin internal (renamed): only the members this app's files call.
package com.applovin.impl.sdk;

public class i_2 {
    public static void d(i_2 target, android.app.Activity activity) {}
    public static void a(i_2 target, String text) {}
}
