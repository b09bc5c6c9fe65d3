// Stand-in for a renamed Glide internal (loader.ModelLoader): a type only.
package loader

open class ModelLoader
