// Stand-in for Material's ElevationOverlayProvider (renamed internal): only the members this app's files call.
package s8;

public class a_2 {
    public boolean a;
}
