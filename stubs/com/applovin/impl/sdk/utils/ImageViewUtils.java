// Stand-in for AppLovin's ImageViewUtils (internal): only the members this app's files call.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {}
}
