// Stand-in for kotlin-reflect's LazyJavaClassDescriptor (renamed internal): only the members this app's files call.
package javadescriptors

import com.adcolony.sdk.d3
import descriptors.ClassDeclaration

open class LazyJavaClass(val context: d3, containingDeclaration: Any?, val sourceClass: Any?, val jClass: ClassDeclaration?) {
    private val containing = containingDeclaration

    open fun containingDeclaration(): Any? = containing
}
