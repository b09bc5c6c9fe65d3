// Stand-in for a renamed library internal (fetch.AssetPathFetcher), used by TaggedAdapter: only the members these files call.
package fetch

open class AssetPathFetcher {
    constructor(a0: Any?, a1: Any?, a2: Any?)
}
