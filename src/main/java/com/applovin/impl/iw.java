package com.applovin.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's outlined helpers that R8 left under this name: the row inflate and a timestamp. */
public final class iw {
    private iw() {
    }

    /** Inflates the layout from the context of the first view group into the root. */
    public static View d(ViewGroup contextView, int layoutId, ViewGroup root, boolean attach) {
        // The context comes from contextView, not from root. With attach true, inflate returns
        // root instead of the new view.
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attach);
    }

    /** The current time in ms. */
    public static long c() {
        // This is wall-clock time, which can jump when the clock is set.
        return System.currentTimeMillis();
    }
}
