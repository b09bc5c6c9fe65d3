// Stand-in for kotlinx.serialization's CacheEntry (renamed internal): only the members this app's files call.
package classcache

import classdata.ClassData

open class DataEntry(val data: ClassData)
