// Stand-in for kotlin-reflect's AnnotationQualifierApplicabilityType (renamed internal): only the members this app's files call.
package qualifiers

enum class QualifierApplicability { TYPE_PARAMETER_BOUNDS }
