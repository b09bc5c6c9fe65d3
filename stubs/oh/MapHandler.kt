// Stand-in for an unidentified renamed library internal (oh.MapHandler): only the static TaskRunnable calls.
package oh

open class MapHandler {
    companion object {
        @JvmStatic
        fun handle(handler: MapHandler, map: HashMap<String, String>) {}
    }
}
