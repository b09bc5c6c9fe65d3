// Stand-in for appcompat's AppCompatTextHelper-style holder (renamed internal): only the members this app's files call.
package textview;

public class TextViewHelper {
    public final android.widget.TextView view;
    public TextViewHelper(android.widget.TextView view) { this.view = view; }
}
