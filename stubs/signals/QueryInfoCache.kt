// Stand-in for a renamed an ad-signals SDK internal (signals.QueryInfoCache), used by MultiRoleHolder: only the members these files call.
package signals

open class QueryInfoCache {
    @JvmField var queryInfos: MutableMap<Any?, Any?> = HashMap()
}
