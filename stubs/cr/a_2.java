// Stand-in for OkHttp's Util (minified cr.a_2): only the UTC time zone AppUtils.parseExpires uses.
package cr;

import java.util.TimeZone;

public final class a_2 {
    public static final TimeZone e = TimeZone.getTimeZone("GMT");

    private a_2() {}
}
