// Stand-in for kotlinx.serialization's JsonNamesMap helpers (renamed internal): only the members this app's files call.
package jsoninternal

import json.JsonFormat
import serialdescriptors.SerialShape

object JsonNamesSupport {
    @JvmStatic
    fun validate(descriptor: SerialShape, json: JsonFormat) {}
}
