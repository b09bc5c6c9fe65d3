// Stand-in for kotlin-reflect's ConstructorDescriptor (renamed internal): only the members this app's files call.
package members;

public interface ConstructorMember extends CallableMember {

}
