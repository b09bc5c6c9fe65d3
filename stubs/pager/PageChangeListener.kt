// Stand-in for a renamed library internal (pager.PageChangeListener), used by TaggedAdapter: only the members these files call.
package pager

interface PageChangeListener {
}
