// Stand-in for a renamed Firebase internal (analytics.EventsManager, FIAM's AnalyticsEventsManager): the connector and handle TaggedAdapter uses.
package analytics

open class EventsManager {
    @JvmField var connector = Connector()
    @JvmField var handle: Any? = null

    // AnalyticsConnector: registering returns a handle; no analytics run here.
    open class Connector {
        open fun register(listener: Any?): Any? = null
    }
}
