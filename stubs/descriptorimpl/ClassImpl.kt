// Stand-in for kotlin-reflect's ClassDescriptorImpl (renamed internal): only the members this app's files call.
package descriptorimpl

import descriptors.Declaration
import storage.Storage

open class ClassImpl(
    val containingDeclaration: Declaration,
    val name: Any?,
    val modality: Int,
    val kind: Int,
    val supertypes: Collection<*>,
    val storage: Storage,
) {
    /**
     * Keeps nothing, unlike kotlin-reflect's initialize.
     */
    open fun initialize(memberScope: Any?, constructors: Set<Any?>, primaryConstructor: Any?) {}
}
