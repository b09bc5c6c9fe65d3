// Stand-in for kotlin-reflect's NoLookupLocation (renamed internal): only the members this app's files call.
package lookup

enum class LookupLocation {
    FROM_REFLECTION,
    FROM_JAVA_LOADER
}
