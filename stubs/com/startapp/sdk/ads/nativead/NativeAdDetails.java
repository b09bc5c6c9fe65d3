// Stand-in for Start.io's NativeAdDetails (com.startapp:inapp-sdk, refused by the registry): only
// the members this app's files call. No instance is ever made, as every load answers "no ad".
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    Bitmap getImageBitmap();

    boolean isApp();
}
