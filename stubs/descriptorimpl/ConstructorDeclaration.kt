// Stand-in for kotlin-reflect's ClassConstructorDescriptor (renamed internal): only the members this app's files call.
package descriptorimpl

interface ConstructorDeclaration
