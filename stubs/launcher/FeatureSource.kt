// Stand-in for an unidentified library's feature source (renamed internal): only the members this app's files call.
package launcher

interface FeatureSource
