// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (renamed internal): only the members this app's files call.
package annotationvisitor

interface ArrayVisitor
