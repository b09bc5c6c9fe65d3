// Stand-in for a merged four-slot holder (kotlin-reflect enum entry scope, kotlinx.coroutines channel owner) (renamed internal): only the members this app's files call.
package bundle

open class FieldBundle(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?,
)
