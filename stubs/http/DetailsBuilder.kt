// Stand-in for gRPC's InsightBuilder (renamed internal): collects call details for a deadline message.
package http

class DetailsBuilder(kind: Int) {
    private val details = ArrayList<Any?>()

    fun append(detail: Any?): DetailsBuilder = apply { details.add(detail) }

    override fun toString(): String = details.toString()
}
