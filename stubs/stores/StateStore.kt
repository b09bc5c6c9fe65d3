// Stand-in for DivKit's DivStateCache store (renamed internal): only the members this app's files call.
package stores

interface StateStore {
    fun save(cardId: String, path: String, state: String)
}
