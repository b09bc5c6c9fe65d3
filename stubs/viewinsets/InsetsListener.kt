// Stand-in for a renamed library internal (viewinsets.InsetsListener), used by MultiTypeHolder: only the members these files call.
package viewinsets

interface InsetsListener {
}
