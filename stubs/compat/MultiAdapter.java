// Stand-in for a merged androidx.core/appcompat helper under a renamed name (here SoftwareKeyboardControllerCompat.Impl20 and reward wrappers): only the members this app's files call.
package compat;

public class MultiAdapter {
    public final Object target;
    public final int kind;
    public MultiAdapter(Object target, int kind) { this.target = target; this.kind = kind; }
}
