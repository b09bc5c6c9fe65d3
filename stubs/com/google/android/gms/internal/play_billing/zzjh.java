// Stand-in for Play Billing's logging proto zzjh (renamed internal, not served): a type only.
package com.google.android.gms.internal.play_billing;

public class zzjh {
}
