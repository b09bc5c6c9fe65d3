// Stand-in for a renamed Glide internal (v4.ObjectResetter, FactoryPools.Resetter): resets one pooled object.
package v4

open class ObjectResetter {
    open fun reset(instance: Any?) {}
}
