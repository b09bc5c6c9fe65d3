// Stand-in for the host of a rounded clip path (unidentified library; renamed internal): only the members this app's files call.
package shape;

public class RoundedHost {
    public android.view.View view;
}
