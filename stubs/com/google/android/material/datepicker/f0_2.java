// Stand-in for Material's UtcDates (renamed internal): only the members this app's files call.
package com.google.android.material.datepicker;

public class f0_2 {
    public static java.util.Calendar h() { return java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")); }
}
