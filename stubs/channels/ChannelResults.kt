// Stand-in for kotlinx.coroutines' ChannelResult.exceptionOrNull (renamed internal): only the members this app's files call.
package channels

object ChannelResults {
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as? ClosedResult)?.cause
}
