// Stand-in for kotlin-reflect's DeclarationDescriptor (renamed internal): only the members this app's files call.
package descriptors

interface Declaration
