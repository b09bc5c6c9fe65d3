// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (renamed internal): only the members this app's files call.
package viewcompat;

public class ViewControllerApi30 {
    public android.view.View view;
    public ViewControllerApi30(android.view.View view, int kind) { this.view = view; }
}
