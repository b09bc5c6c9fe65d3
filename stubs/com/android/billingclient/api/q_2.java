// Stand-in for Play Billing's product params (renamed internal, not served): made from the app's
// product-params builder, which it keeps.
package com.android.billingclient.api;

public final class q_2 {
    public final Object builder;

    public q_2(Object builder) {
        this.builder = builder;
    }
}
