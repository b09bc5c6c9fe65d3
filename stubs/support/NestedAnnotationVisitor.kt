// Stand-in for kotlin-reflect's nested annotation argument visitor (renamed internal): only the members this app's files call.
package support

import binaryvisitors.ArgumentVisitor

open class NestedAnnotationVisitor : ArgumentVisitor {
    var delegate: Any? = null
    var parent: Any? = null
    var elements: Any? = null
    var visitor: Any? = null
}
