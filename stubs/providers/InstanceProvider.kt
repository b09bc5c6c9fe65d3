// Stand-in for an unidentified library's instance provider (renamed internal): only the members this app's files call.
package providers

interface InstanceProvider {
    fun get(): Any?
}
