// Stand-in for a StartApp internal (renamed): only the members this app's files call.
package com.startapp.sdk.internal;

public class z7_2 {
    public static void a(z7_2 target) {}
}
