/*
 * Encodes a MessagingClientEvent by writing its data property to a DataEncoder under the single
 * DESCRIPTOR field named messagingClientEvent; both arguments are cast, so any other type throws
 * ClassCastException.
 */
package dispatch

import ja.DataEncoder
import ja.Encoder
import ja.FieldDescriptor
import java.io.IOException
import kotlin.jvm.internal.k_2
import ma.EventClass
import ma.IntFieldAnnotation
import ob.MessagingClientEvent

object MessagingClientEventEncoder : Encoder {
    @JvmField
    val DESCRIPTOR: FieldDescriptor = FieldDescriptor("messagingClientEvent", k_2.s(k_2.r(EventClass::class.java, IntFieldAnnotation(1))))

    @Throws(IOException::class)
    override fun encode(event: Any, dataEncoder: Any) {
        (dataEncoder as DataEncoder).encode(DESCRIPTOR, (event as MessagingClientEvent).data)
    }

}
