// Stand-in for kotlin-reflect's ClassLiteralValue (renamed internal): only the members this app's files call.
package literals

open class ClassLiteral
