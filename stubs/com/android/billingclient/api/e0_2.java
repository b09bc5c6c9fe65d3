// Stand-in for a Play Billing listener interface (renamed internal, not served): a supertype only.
package com.android.billingclient.api;

public interface e0_2 {
}
