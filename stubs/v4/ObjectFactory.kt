// Stand-in for a renamed Glide internal (v4.ObjectFactory, FactoryPools.Factory): creates one pooled object.
package v4

open class ObjectFactory {
    open fun create(): Any = Any()
}
