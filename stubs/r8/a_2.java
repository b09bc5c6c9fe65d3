// Stand-in for Material's shape outline helper before API 30 (renamed internal): hands on to the platform: only the members this app's files call.
package r8;

public class a_2 {
    public static void a(android.graphics.Outline outline, android.graphics.Path path) { outline.setConvexPath(path); }
}
