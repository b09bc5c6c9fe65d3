// Stand-in for AdColony's JSON helper (renamed internal): only the members this app's files call.
package core

object Json {
    @JvmStatic
    fun put(json: com.adcolony.sdk.b1_2, key: String, value: String?) {
        json.values[key] = value
    }
}
