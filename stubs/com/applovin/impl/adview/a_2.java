// Stand-in for an AppLovin ad view internal (renamed): only the members this app's files call.
package com.applovin.impl.adview;

public class a_2 {
    public static void o(a_2 view, Object ad) {}
    public static void a(a_2 view, android.view.MotionEvent event) {}
    public static void u(a_2 view, android.webkit.WebView webView) {}
}
