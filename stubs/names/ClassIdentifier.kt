// Stand-in for kotlin-reflect's ClassId (binary annotation visitors) (renamed internal): only the members this app's files call.
package names

open class ClassIdentifier
