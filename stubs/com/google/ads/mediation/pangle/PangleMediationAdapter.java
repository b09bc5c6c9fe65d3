// Stand-in for the GMA Pangle mediation adapter (Google Maven, not served here): only its log tag.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";

    private PangleMediationAdapter() {}
}
