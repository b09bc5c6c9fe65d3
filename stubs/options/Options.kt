// Stand-in for Glide's Options (renamed internal): only the members this app's files call.
package options

open class Options
