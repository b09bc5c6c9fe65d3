// Stand-in for kotlin-reflect's KotlinReflectionInternalError (renamed internal): only the members this app's files call.
package reflectimpl

open class ReflectionError(message: String, val kind: Int) : Error(message)
