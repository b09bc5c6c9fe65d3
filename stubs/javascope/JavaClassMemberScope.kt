// Stand-in for kotlin-reflect's LazyJavaClassMemberScope (renamed internal): only the members this app's files call.
package javascope

import names.Name

open class JavaClassMemberScope(
    val nestedClassNames: () -> Any?,
    val generatedClassNames: () -> Any?,
    val enumEntries: () -> Any?,
    val ownerDescriptor: Any?,
) {
    companion object {
        @JvmStatic
        fun collectDeclaredFunctions(scope: JavaClassMemberScope, name: Name): List<Any?> = emptyList()

        @JvmStatic
        fun collectSupertypeFunctions(scope: JavaClassMemberScope, name: Name): List<Any?> = emptyList()
    }
}
