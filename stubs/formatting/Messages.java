// Stand-in for an R8 string-concatenation outline (renamed internal): only the members this app's files call.
package formatting;

public class Messages {
    public static String format(Object value, String prefix) { return prefix + value; }
}
