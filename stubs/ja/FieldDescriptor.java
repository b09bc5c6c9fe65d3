// Stand-in for Firebase encoders' FieldDescriptor (renamed internal): only the members this app's files call.
package ja;

public class FieldDescriptor {
    public final String name;
    public final Object properties;
    public FieldDescriptor(String name, Object properties) { this.name = name; this.properties = properties; }
}
