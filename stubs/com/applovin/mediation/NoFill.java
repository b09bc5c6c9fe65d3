// Part of the AppLovin MAX stand-in (not an SDK class): the one "no fill" answer every load gets,
// delivered later on the main looper as the SDK's callbacks arrive.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill implements MaxError {
    /** MaxErrorCode.NO_FILL. */
    public static final int CODE = 204;

    private NoFill() {}

    @Override
    public int getCode() { return CODE; }

    @Override
    public String getMessage() { return "No Fill"; }

    public static void answer(Consumer<MaxError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new NoFill()));
    }
}
