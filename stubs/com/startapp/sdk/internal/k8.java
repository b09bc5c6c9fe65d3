// Stand-in for a StartApp internal (renamed): only the members this app's files call.
package com.startapp.sdk.internal;

public class k8 {
    public void b(Boolean flag) {}
    public void c() {}
}
