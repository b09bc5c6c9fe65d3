// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (renamed internal): only the members this app's files call.
package annotationvisitor

import literals.ClassLiteral
import names.ClassId
import names.Name

interface ArgumentVisitor {
    fun setAnnotationValue(name: Name, value: Any?)

    fun recordVisit(name: Name, literal: ClassLiteral)

    fun recordSubstitution(name: Name, classId: ClassId, entryName: Name)

    fun findOverride(classId: ClassId, name: Name): ArgumentVisitor?

    fun findFunctionHandler(name: Name): ArrayVisitor?

    fun finishVisit()
}
