// Stand-in for kotlin-reflect's CompositeAnnotations / AnnotationsImpl (renamed internal): only the members this app's files call.
package annotations

class CompositeAnnotations(private val entries: List<Annotations.Entry>) : Annotations {
    constructor(delegates: Array<Annotations>) : this(delegates.flatMap { it.toList() })

    constructor(entries: List<Annotations.Entry>, marker: Int) : this(entries)

    override fun iterator(): Iterator<Annotations.Entry> = entries.iterator()
}
