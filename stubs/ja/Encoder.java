// Stand-in for Firebase encoders' ObjectEncoder (renamed internal): only the members this app's files call.
package ja;

public interface Encoder {
    void encode(Object obj, Object dataEncoder) throws java.io.IOException;
}
