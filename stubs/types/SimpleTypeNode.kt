// Stand-in for kotlin-reflect's SimpleType (constructor and classifier) (renamed internal): only the members this app's files call.
package types

interface SimpleTypeNode {
    fun typeConstructor(): Constructor

    interface Constructor {
        fun classifier(): Any?
    }
}
