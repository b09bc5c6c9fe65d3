// Stand-in for Material's DropdownMenuEndIconDelegate (renamed internal): only the members this app's files call.
package com.google.android.material.textfield;

public class j {
    public android.widget.AutoCompleteTextView h;
    public boolean m;
    public void t(boolean showing) {}
}
