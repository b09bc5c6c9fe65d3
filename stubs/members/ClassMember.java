// Stand-in for kotlin-reflect's ClassDescriptor (renamed internal): only the members this app's files call.
package members;

public interface ClassMember extends Member {

}
