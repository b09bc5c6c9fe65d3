// Stand-in for Play Billing's logging proto zzjl (renamed internal, not served): a type only.
package com.google.android.gms.internal.play_billing;

public class zzjl {
}
