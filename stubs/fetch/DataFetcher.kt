// Stand-in for a renamed library internal (fetch.DataFetcher), used by TaggedAdapter: only the members these files call.
package fetch

open class DataFetcher {
}
