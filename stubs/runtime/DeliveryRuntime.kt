// Stand-in for a renamed datatransport internal (runtime.DeliveryRuntime, TransportRuntime): only the calls Dispatcher makes. No transport is made here: getTransport answers null.
package runtime

import android.content.Context
import destinations.Destination
import encoding.PayloadEncoding
import transforms.LogTransformer

open class DeliveryRuntime {
    open fun newFactory(destination: Destination): Factory = Factory()

    open class Factory {
        // Always null here; datatransport returns a Transport.
        open fun getTransport(name: String, encoding: PayloadEncoding, transformer: LogTransformer): Any? = null
    }

    companion object {
        @JvmStatic fun initialize(context: Context) {}
        @JvmStatic fun getInstance(): DeliveryRuntime = DeliveryRuntime()
    }
}
