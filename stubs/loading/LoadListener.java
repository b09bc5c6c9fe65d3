// Stand-in for an image load listener (library unidentified): only the members this app's files call.
package loading;

public interface LoadListener {
    void onLoaded(LoadRequest request, android.view.View view, boolean fromCache);
}
