// Stand-in for kotlin-reflect's LazyJavaPackageScope.KotlinClassLookupResult (renamed internal): only the members this app's files call.
package lookup

abstract class ClassLookupResult
