// Stand-in for Retrofit's request annotations as the renamed ad SDK's client names them.
package retrofit2.http

@Target(AnnotationTarget.FUNCTION)
annotation class POST(val value: String = "")

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Body
