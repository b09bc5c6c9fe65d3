// Stand-in for kotlin's KClass reference used by kotlinx.serialization's ConcurrentHashMapCache (renamed internal): only the members this app's files call.
package classrefs

interface ClassRef
