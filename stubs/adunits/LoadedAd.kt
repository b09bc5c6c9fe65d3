// Stand-in for a renamed library internal (adunits.LoadedAd), used by TaggedAdapter: only the members these files call.
package adunits

open class LoadedAd {
}
