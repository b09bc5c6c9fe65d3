// Stand-in for a renamed Glide internal (loader.LoaderFactory), used by TaggedAdapter: only the members these files call.
package loader

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory?): ModelLoader
}
