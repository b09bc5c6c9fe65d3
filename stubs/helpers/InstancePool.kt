// Stand-in for an object pool; hands on to androidx.core's Pools.Pool (renamed internal): only the members this app's files call.
package helpers

interface InstancePool : androidx.core.util.Pools.Pool<Any>
