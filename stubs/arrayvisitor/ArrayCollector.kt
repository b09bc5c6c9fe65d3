// Stand-in for kotlin-reflect's annotation array argument collector (renamed internal): only the members this app's files call.
package arrayvisitor

import annotationvisitor.ArrayVisitor

open class ArrayCollector(val owner: Any?, val kind: Int) : ArrayVisitor
