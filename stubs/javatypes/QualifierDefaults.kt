// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType (renamed internal): only the members this app's files call.
package javatypes

open class QualifierDefaults
