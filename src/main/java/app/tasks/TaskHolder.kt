package app.tasks

import app.adapter.TaggedAdapter
import connector.Connector
import connector.ConnectorHandle
import stream.ConnectableStream
import stream.SourceStream

/** Holds a shared event stream that is connected as soon as the holder is created. */
class TaskHolder(
    val config: Connector,
) {
    var callback: ConnectorHandle? = null
    val observable: ConnectableStream

    /**
     * TaggedAdapter receives this while init is still running. callback is already null at that
     * point, and observable is not yet assigned.
     */
    init {
        observable = SourceStream(TaggedAdapter(this, 2), 0)
            .publish()
        observable.connect()
    }
}
