// Stand-in for a renamed gRPC internal (attributes.AttributeMap), used by MultiTypeHolder: only the members these files call.
package attributes

open class AttributeMap {
    constructor(a0: Any?)
    @JvmField var data: Any? = null
}
