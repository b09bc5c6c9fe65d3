// Stand-in for a layout container (library unidentified): only the members this app's files call.
package widget;

public class LayoutContainer {
    public void requestLayout() {}
}
