// Stand-in for Glide's BitmapPool (renamed internal): only the members this app's files call.
package pool

interface BitmapPool
