// Stand-in for Material's ClearTextEndIconDelegate (renamed internal): only the members this app's files call.
package com.google.android.material.textfield;

public class c_2 {
    public void t(boolean visible) {}
}
