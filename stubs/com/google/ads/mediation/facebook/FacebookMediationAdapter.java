// Stand-in for the GMA Facebook mediation adapter (Google Maven, not served here): a key for network extras only.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
    private FacebookMediationAdapter() {}
}
