// Stand-in for kotlin-reflect's ClassDescriptor (renamed internal): only the members this app's files call.
package descriptors

interface ClassDecl
