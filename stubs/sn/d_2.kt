// Stand-in for kotlin-reflect's ReflectJavaAnnotation (minified sn.d_2): only the constructor AppUtils calls.
package sn

open class d_2(@JvmField val annotation: Annotation)
