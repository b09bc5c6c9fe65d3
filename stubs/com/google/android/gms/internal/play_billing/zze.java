// Stand-in for Play Billing's internal helper zze (renamed internal, not served): only the members
// this app's files call: logging, and reading the billing result out of an activity result.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zze {
    private zze() {}

    /** The billing result of an activity result: its response code in `a` (6, ERROR, when absent). */
    public static Result zzf(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzl(tag, "Got null intent!");
            return new Result(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        return new Result(code instanceof Integer ? (Integer) code : 6);
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzm(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** BillingResult, reduced to the response code its callers read. */
    public static final class Result {
        public final int a;

        Result(int responseCode) {
            this.a = responseCode;
        }
    }
}
