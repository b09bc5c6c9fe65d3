// Stand-in for kotlin-reflect's Annotations.EMPTY (renamed internal): only the members this app's files call.
package annotations

class EmptyAnnotations : Annotations {
    override fun iterator(): Iterator<Annotations.Entry> = emptyList<Annotations.Entry>().iterator()

    companion object {
        @JvmField
        val INSTANCE = EmptyAnnotations()
    }
}
