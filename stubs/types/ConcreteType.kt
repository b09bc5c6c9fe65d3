// Stand-in for kotlin-reflect's KotlinType (refinable, with arguments) (renamed internal): only the members this app's files call.
package types

import refinement.Refiner

open class ConcreteType {
    open fun refine(refiner: Refiner): Any? = this

    open fun arguments(): List<Any?> = emptyList()
}
