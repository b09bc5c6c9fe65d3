// Stand-in for Material's ClickActionDelegate/ChipTextInputComboView helper (renamed internal): only the members this app's files call.
package com.google.android.material.timepicker;

public class e_2 {
    public void l() {}
}
