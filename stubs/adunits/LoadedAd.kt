// Stand-in for a renamed an ad cache internal (adunits.LoadedAd), used by TaggedAdapter: only the members these files call.
package adunits

open class LoadedAd {
}
