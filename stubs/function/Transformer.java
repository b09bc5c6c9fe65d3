// Stand-in for RxJava's Function as the renamed code names it (renamed internal): only the members this app's files call.
package function;

public interface Transformer {
    Object apply(Object t);
}
