// Stand-in for kotlin-reflect's FunctionDescriptor (renamed internal): only the members this app's files call.
package descriptors

interface FunctionDeclaration
