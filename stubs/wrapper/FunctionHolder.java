// Stand-in for RxJava's SingletonArrayFunc holder (renamed internal): only the members this app's files call.
package wrapper;

public class FunctionHolder {
    public Object function;
}
