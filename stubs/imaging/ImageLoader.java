// Stand-in for an image loader callback holder (library unidentified): only the members this app's files call.
package imaging;

public class ImageLoader {
    public Object listener;
    public Object request;
    public Object view;
}
