// Stand-in for kotlin's KClass (renamed internal): only the members this app's files call.
package reflectbase

interface ClassReference
