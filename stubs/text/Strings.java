// Stand-in for an R8 StringBuilder outline (renamed internal): only the members this app's files call.
package text;

public class Strings {
    public static StringBuilder concat(String first, String second) { return new StringBuilder(first).append(second); }
}
