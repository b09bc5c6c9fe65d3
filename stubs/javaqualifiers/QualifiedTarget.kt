// Stand-in for kotlin-reflect's FqName holder (renamed internal): only the members this app's files call.
package javaqualifiers

open class QualifiedTarget(val fqName: Any?)
