// Stand-in for a renamed DivKit internal (divitems.DivItem), used by MultiTypeHolder: only the members these files call.
package divitems

open class DivItem {
    @JvmField var div: Any? = null
}
