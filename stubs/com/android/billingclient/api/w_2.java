// Stand-in for a minified name that Play Billing's build shares with androidx.webkit's reply-proxy
// peer factory (renamed internal, not served): only the constructor this app's files call.
package com.android.billingclient.api;

public final class w_2 {
    public final Object boundary;
    public final int kind;

    public w_2(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }
}
