// Stand-in for Material's DateFormatTextWatcher (renamed internal): only the members this app's files call.
package com.google.android.material.datepicker;

public class h_2 {
    public com.google.android.material.textfield.TextInputLayout b;
    public java.text.DateFormat d;
    public void a() {}
}
