// Stand-in for play-services-ads' LoadAdError (refused by the registry): only the members this app's files call.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
