// Stand-in for kotlin-reflect's TypeAliasDescriptor (renamed internal): only the members this app's files call.
package declarations;

public interface AliasDeclaration extends members.Member {

}
