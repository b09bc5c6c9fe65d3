// Stand-in for Play Billing's ProxyBillingActivityV2 (billing refused by the registry): only the
// minified field `g` (the result receiver) its callers read. No billing flow is ever started here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver g;
}
