// Stand-in for a renamed DivKit internal (viewpool.ViewCreator): a type only.
package viewpool

open class ViewCreator
