// Stand-in for a renamed DivKit internal (viewpool.FactoryChannel), used by ImageBinder: only the members these files call.
package viewpool

open class FactoryChannel {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?)
}
