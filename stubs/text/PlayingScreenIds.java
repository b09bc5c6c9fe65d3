// Stand-in for an R8 StringBuilder outline (renamed internal): only the members this app's files call.
package text;

public class PlayingScreenIds {
    public static StringBuilder newBuilder(String first, String second) { return new StringBuilder(first).append(second); }
}
