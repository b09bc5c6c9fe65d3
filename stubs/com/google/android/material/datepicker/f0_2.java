// Stand-in for Material's UtcDates (renamed internal): only the members this app's files call.
package com.google.android.material.datepicker;

/**
 * Gives UTC calendars and formats; b steps by increment past quoted runs to the first char in
 * characterSequence, e.g. b(1, 0, "'at' d", "d") is 5.
 */
public class f0_2 {
    public static java.util.Calendar h() { return java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")); }
    public static java.util.Calendar i(java.util.Calendar rawCalendar) {
        java.util.Calendar utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        if (rawCalendar == null) utc.clear(); else utc.setTimeInMillis(rawCalendar.getTimeInMillis());
        return utc;
    }
    public static android.icu.text.DateFormat c(String skeleton, java.util.Locale locale) {
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
    public static java.text.DateFormat g(int style, java.util.Locale locale) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(style, locale);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
    public static int b(int increment, int initialPosition, String pattern, String characterSequence) {
        int position = initialPosition;
        while (position >= 0 && position < pattern.length() && characterSequence.indexOf(pattern.charAt(position)) == -1) {
            if (pattern.charAt(position) == '\'') {
                position += increment;
                while (position >= 0 && position < pattern.length() && pattern.charAt(position) != '\'') position += increment;
            }
            position += increment;
        }
        return position;
    }
}
