// Stand-in for kotlin-reflect's FunctionDescriptor (renamed internal): only the members this app's files call.
package members;

public interface FunctionMember extends CallableMember {
    Object getReceiver();
}
