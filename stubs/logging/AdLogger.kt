// Stand-in for AdColony's logger (renamed internal): only the members this app's files call.
package logging

object AdLogger {
    @JvmStatic
    fun log(level: Int, channel: Int, message: String, toDevice: Boolean) {}
}
