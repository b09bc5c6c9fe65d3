// Stand-in for an R8 string-concatenation outline (renamed internal): only the members this app's files call.
package util;

public class StringUtils {
    public static String concat(String a, String b) { return a + b; }
}
