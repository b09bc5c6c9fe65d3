// Stand-in for Material's shape outline helper on API 30 and later (renamed internal): hands on to the platform: only the members this app's files call.
package r8;

public class b_2 {
    public static void a(android.graphics.Outline outline, android.graphics.Path path) { outline.setPath(path); }
}
