// Stand-in for RxJava's FlowableCreate (renamed internal): only the members this app's files call.
package stream;

public class SourceStream {
    /**
     * Source and mode are ignored here, so nothing is ever emitted.
     */
    public SourceStream(Object source, int mode) {}
    public ConnectableStream publish() { return new ConnectableStream(); }
}
