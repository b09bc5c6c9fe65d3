// Stand-in for kotlin-reflect's DescriptorUtilsKt (renamed internal): only the members this app's files call.
package descriptorutils

import names.ClassId

object DescriptorUtils {
    /**
     * Always null; kotlin-reflect's gives ids for non-local classes.
     */
    @JvmStatic
    fun classIdOf(descriptor: Any?): ClassId? = null
}
