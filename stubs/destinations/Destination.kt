// Stand-in for a renamed datatransport internal (destinations.Destination, CCTDestination): only the default destination Dispatcher names.
package destinations

open class Destination {
    companion object {
        @JvmField val DEFAULT = Destination()
    }
}
