// Stand-in for Glide's ArrayPool (renamed internal): only the members this app's files call.
package pool

interface ArrayPool
