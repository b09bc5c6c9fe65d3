// Stand-in for a renamed Glide internal (loader.MultiLoaderFactory), used by TaggedAdapter: only the members these files call.
package loader

open class MultiLoaderFactory {
}
