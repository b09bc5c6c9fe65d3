// Stand-in for kotlin-reflect's PropertyDescriptor (renamed internal): only the members this app's files call.
package members;

public interface PropertyMember extends CallableMember {
    Object getReceiver();
}
