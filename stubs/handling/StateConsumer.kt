// Stand-in for an unidentified library's state consumer (renamed internal): only the members this app's files call.
package handling

interface StateConsumer {
    fun consume(state: Any?): Any?
}
