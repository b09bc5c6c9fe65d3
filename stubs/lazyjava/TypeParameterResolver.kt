// Stand-in for kotlin-reflect's TypeParameterResolver (renamed internal): only the members this app's files call.
package lazyjava

interface TypeParameterResolver {
    fun resolve(typeParameter: reflectmodel.ReflectTypeParameter): descriptors.ClassDescriptor?
}
