// Stand-in for kotlin-reflect's ReflectJavaField (renamed internal): only the members this app's files call.
package reflectjava

interface JavaFieldElement
