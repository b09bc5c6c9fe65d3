// Part of the play-services-ads stand-in (not an SDK class): the one "no fill" answer that every
// ad load gets, delivered later on the main looper as the SDK's callbacks arrive.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class NoFill {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int CODE = 3;

    private NoFill() {}

    public static void answer(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.accept(new LoadAdError(CODE, "No fill.", "com.google.android.gms.ads")));
    }
}
