// Stand-in for a renamed library internal (svgload.EmptyLoadReference), used by ImageBinder: only the members these files call.
package svgload

open class EmptyLoadReference {
}
