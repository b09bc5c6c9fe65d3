// Stand-in for Glide's Resource (renamed internal): only the members this app's files call.
package engine

interface Resource {
    fun get(): Any
}
