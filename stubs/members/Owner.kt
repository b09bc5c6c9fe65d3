// Stand-in for kotlin-reflect's DeclarationDescriptor (copy owner) (renamed internal): only the members this app's files call.
package members

interface Owner
