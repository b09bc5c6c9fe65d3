// Stand-in for a renamed library internal (loader.ModelLoader), used by TaggedAdapter: only the members these files call.
package loader

open class ModelLoader {
}
