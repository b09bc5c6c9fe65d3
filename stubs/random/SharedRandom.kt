// Stand-in for an unidentified library's shared random source (renamed internal): only the members this app's files call.
package random

import java.util.Random

open class SharedRandom {
    open fun javaRandom(): Random = Random()

    companion object {
        @JvmField
        val instance = SharedRandom()
    }
}
