// Stand-in for a renamed library internal (format.CountryViewHolder), used by MultiRoleHolder: only the members these files call.
package format

open class CountryViewHolder {
    open fun build(): Any? = null
    @JvmField var line: Any? = null
    @JvmField var lineType: Any? = null
    @JvmField var sampleMimeType: Any? = null
    @JvmField var subsampleOffsetUs: Any? = null
}
