// Stand-in for an SDK dispatch record (library unidentified): only the members this app's files call.
package ads;

public class NativeAdHelper {
    public int index;
    public Object payload;
}
