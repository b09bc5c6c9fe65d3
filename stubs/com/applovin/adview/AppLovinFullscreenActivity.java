// Stand-in for AppLovin's fullscreen ad activity (its minified statics): only the members this app's files call.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(AppLovinFullscreenActivity activity) {}
    public static void b(AppLovinFullscreenActivity activity, Long delay) {}
}
