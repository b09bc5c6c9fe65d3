// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser (renamed internal): only the members this app's files call.
package core

open class BoundEraser
