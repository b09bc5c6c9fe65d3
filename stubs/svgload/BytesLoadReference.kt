// Stand-in for a renamed library internal (svgload.BytesLoadReference), used by ImageBinder: only the members these files call.
package svgload

open class BytesLoadReference {
    constructor(a0: Any?, a1: Any?, a2: Any?)
}
