// Stand-in for kotlin-reflect's DescriptorResolverUtils.getAnnotationParameterByName (renamed internal): only the members this app's files call.
package paramlookup

import core.ClassDescriptorRef
import names.SimpleName
import params.ValueParameter

object ValueParameters {
    @JvmStatic
    fun findParameter(name: SimpleName, annotationClass: ClassDescriptorRef): ValueParameter? = null
}
