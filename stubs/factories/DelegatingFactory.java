// Stand-in for Firebase components' factory wrapper (renamed internal): only the members this app's files call.
package factories;

public class DelegatingFactory {
    public DelegatingFactory(int kind, String name, components.Component component) {}
}
