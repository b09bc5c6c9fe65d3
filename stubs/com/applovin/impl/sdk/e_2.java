// Stand-in for an AppLovin internal (renamed) holding the nested type b_2: only the members this app's files call.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {}
}
