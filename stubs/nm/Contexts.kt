// Stand-in for kotlin stdlib's EmptyCoroutineContext under its renamed holder: hands on to the real one.
package nm

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
