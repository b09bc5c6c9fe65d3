// Stand-in for RxJava's ConnectableFlowable (renamed internal): only the members this app's files call.
package stream;

public class ConnectableStream {
    /**
     * Does nothing here; RxJava's connect subscribes the shared upstream.
     */
    public void connect() {}
}
