// Stand-in for a renamed library internal (loader.AssetFetcherFactory), used by TaggedAdapter: only the members these files call.
package loader

interface AssetFetcherFactory {
}
