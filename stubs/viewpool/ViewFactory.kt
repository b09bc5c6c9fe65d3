// Stand-in for a renamed DivKit internal (viewpool.ViewFactory): a type only.
package viewpool

open class ViewFactory
