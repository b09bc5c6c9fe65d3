// Stand-in for kotlin-reflect's JavaClass (renamed internal): only the members this app's files call.
package descriptors

interface ClassDeclaration
