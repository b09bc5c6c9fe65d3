// Stand-in for kotlin-reflect's LazyJavaClassDescriptor (renamed internal): only the members this app's files call.
package javascope

import com.adcolony.sdk.d3

open class JavaClassDescriptor(val context: d3, val containingDeclaration: Any?, val jClass: Any?, val additionalSupertypeClassDescriptor: Any?)
