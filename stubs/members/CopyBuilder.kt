// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (renamed internal): only the members this app's files call.
package members

import annotationsets.AnnotationSet
import names.Name
import substitution.TypeSubstitution
import types.TypeModel

/**
 * Declares chainable copy settings, each returning the builder, with build() giving a
 * FunctionDescriptor; no behaviour is defined here.
 */
interface CopyBuilder {
    fun withDroppedOriginal(): CopyBuilder

    fun withPreservedSource(): CopyBuilder

    fun withSignatureChange(): CopyBuilder

    fun withHiddenClash(): CopyBuilder

    fun withHiddenForSupercalls(): CopyBuilder

    fun withSubstitutionOnly(): CopyBuilder

    fun withCopiedOverrides(): CopyBuilder

    fun withName(name: Name): CopyBuilder

    fun withList(list: List<*>): CopyBuilder

    fun withTypeSelf(type: TypeModel): CopyBuilder

    fun withKind(kind: Int): CopyBuilder

    fun withOwner(owner: Owner): CopyBuilder

    fun withAnnotations(additionalAnnotations: AnnotationSet): CopyBuilder

    fun withSource(substitution: TypeSubstitution): CopyBuilder

    fun withVisibility(visibility: Visibility): CopyBuilder

    fun withModality(kind: Int): CopyBuilder

    fun build(): FunctionDescriptor
}
