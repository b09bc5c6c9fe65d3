// Stand-in for kotlin-reflect's CallableMemberDescriptor (renamed internal): only the members this app's files call.
package members;

public interface CallableMember extends Member {

}
