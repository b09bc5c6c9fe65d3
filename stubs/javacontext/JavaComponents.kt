// Stand-in for kotlin-reflect's JavaResolverComponents (renamed internal): only the members this app's files call.
package javacontext

open class JavaComponents(
    val storage: Any?,
    val classFinder: ClassFinder,
    val kotlinClassFinder: Any?,
    val deserializedResolver: Any?,
    val signaturePropagator: Any?,
    val errorReporter: Any?,
    val propertyInitializerEvaluator: Any?,
    val samConversionResolver: Any?,
    val sourceElementFactory: Any?,
    val moduleClassResolver: Any?,
    val packagePartProvider: Any?,
    val supertypeLoopChecker: Any?,
    val lookupTracker: Any?,
    val module: builtinsjvm.PlatformBuiltIns.Module,
    val reflectionTypes: Any?,
    val qualifierResolver: QualifierResolver,
    val signatureEnhancement: Any?,
    val classesTracker: Any?,
    val settings: Any?,
    val typeChecker: Any?,
    val enhancementState: Any?,
    val moduleResolver: Any?,
) {
    interface ClassFinder {
        fun knownClassNamesInPackage(fqName: Any?): Set<String>?
    }

    interface QualifierResolver {
        fun resolveDefaults(defaults: Any?, annotations: Any?): Any?
    }
}
