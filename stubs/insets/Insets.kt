// Stand-in for androidx.core's Insets (renamed) (renamed internal): only the members this app's files call.
package insets

open class Insets
