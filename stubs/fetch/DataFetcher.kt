// Stand-in for a renamed Glide internal (fetch.DataFetcher): a type only.
package fetch

open class DataFetcher
