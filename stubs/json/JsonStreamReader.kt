// Stand-in for Gson's JsonReader as a newer Gson names it (renamed internal, used by TaggedAdapter's
// GsonResponseBodyConverter role): the real Gson 2.10.1 JsonReader plus the two members the file calls.
package json

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.Reader

open class JsonStreamReader(reader: Reader) : JsonReader(reader) {
    // Strictness as an int; 2 (strict) leaves the reader non-lenient.
    @JvmField var readMode: Int = 0

    // Next token as its JsonToken ordinal plus one (END_DOCUMENT gives 10).
    open fun peekToken(): Int = peek().ordinal + 1
}
