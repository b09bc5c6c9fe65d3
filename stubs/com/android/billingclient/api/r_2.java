// Stand-in for a minified name that Play Billing's build shares with other libraries' classes
// (renamed internal, not served): only the members this app's files call. Its callers use it as a
// loader callback (R on load, P on failure), as the supertype of work states, and for J, a
// one-element list.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public abstract class r_2 {
    public void R(Object loaded) {}

    public void P(Throwable failure) {}

    public static <T> List<T> J(T element) {
        return Collections.singletonList(element);
    }
}
