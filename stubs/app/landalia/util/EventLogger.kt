// Stand-in for EventBus' Logger (renamed internal under an app-like package).
package app.landalia.util

import java.util.logging.Level

interface EventLogger {
    fun log(level: Level, msg: String)
    fun log(level: Level, msg: String, t: Throwable?)
}
