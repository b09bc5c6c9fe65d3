// Stand-in for kotlin-reflect's one-argument lambda type (renamed internal): only the members this app's files call.
package lambdas;

public interface Invokable {
    Object invoke(Object it);
}
