// Stand-in for a name and payload pair (renamed internal): only the members this app's files call.
package entries;

public class NamedPayload {
    public final String name;
    public final payload.Payload payload;
    public NamedPayload(String name, payload.Payload payload) { this.name = name; this.payload = payload; }
}
