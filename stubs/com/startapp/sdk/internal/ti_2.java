// Stand-in for a StartApp internal (renamed): only the members this app's files call.
package com.startapp.sdk.internal;

public class ti_2 {
    public void a() {}
}
