// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (renamed internal): only the members this app's files call.
package binaryvisitors

import constants.ClassLiteral
import names.ClassIdentifier
import names.SimpleName

interface ArrayElementVisitor {
    fun visitAnnotation(classId: ClassIdentifier): ArgumentVisitor

    fun visit(value: Any?)

    fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: SimpleName)

    fun visitClassLiteral(value: ClassLiteral)

    fun visitEnd()
}
