// Stand-in for Firebase encoders' ObjectEncoderContext (renamed internal): only the members this app's files call.
package ja;

public interface DataEncoder {
    DataEncoder encode(FieldDescriptor field, Object value) throws java.io.IOException;
}
