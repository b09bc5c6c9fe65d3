// Stand-in for Firebase encoders' AtProtobuf tag value (renamed internal): only the members this app's files call.
package ma;

public class IntFieldAnnotation {
    public final int tag;
    public IntFieldAnnotation(int tag) { this.tag = tag; }
}
