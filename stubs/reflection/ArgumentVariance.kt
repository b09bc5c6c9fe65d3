// Stand-in for kotlin's KVariance (renamed internal): only the members this app's files call.
package reflection

enum class ArgumentVariance { INVARIANT, IN, OUT }
