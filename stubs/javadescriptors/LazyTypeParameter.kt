// Stand-in for kotlin-reflect's LazyJavaTypeParameterDescriptor (renamed internal): only the members this app's files call.
package javadescriptors

import javastructure.TypeParameterElement

open class LazyTypeParameter(val context: Any?, val javaTypeParameter: TypeParameterElement)
