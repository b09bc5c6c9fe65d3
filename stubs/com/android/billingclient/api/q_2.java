// Stand-in for Play Billing's QueryPurchasesParams (renamed internal): only the members this app's files call.
package com.android.billingclient.api;

public class q_2 {
    public q_2(Object builder) {}
}
