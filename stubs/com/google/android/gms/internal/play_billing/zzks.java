// Stand-in for Play Billing's logging proto zzks (renamed internal, not served): a type only.
package com.google.android.gms.internal.play_billing;

public class zzks {
}
