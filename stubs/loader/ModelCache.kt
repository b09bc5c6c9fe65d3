// Stand-in for a renamed Glide internal (loader.ModelCache), used by TaggedAdapter: only the members these files call.
package loader

open class ModelCache {
    constructor(a0: Any?)
}
