// Stand-in for an unidentified ad cache's loaded ad (renamed internal): only the members this app's files call.
package adunits

open class LoadedAd
