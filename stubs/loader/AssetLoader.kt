// Stand-in for a renamed library internal (loader.AssetLoader), used by TaggedAdapter: only the members these files call.
package loader

open class AssetLoader {
    constructor(a0: Any?, a1: Any?, a2: Any?)
}
