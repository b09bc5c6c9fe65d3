// Stand-in for kotlinx.serialization's SerializerCache (class value source) (renamed internal): only the members this app's files call.
package classcache

import classdata.ClassData
import reflectbase.ClassReference

interface ClassDataSource {
    fun classDataFor(classRef: ClassReference): ClassData
}
