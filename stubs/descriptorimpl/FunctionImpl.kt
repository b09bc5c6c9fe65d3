// Stand-in for kotlin-reflect's FunctionDescriptorImpl (renamed internal): only the members this app's files call.
package descriptorimpl

open class FunctionImpl(val kind: Any?, val receiverParameter: ReceiverParameter?) {
    open fun contextReceiverParameters(): List<Any?> = emptyList()

    /**
     * Stores nothing, unlike kotlin-reflect's initialize.
     */
    open fun initialize(
        extensionReceiver: Any?,
        dispatchReceiver: Any?,
        contextReceivers: List<Any?>,
        typeParameters: Any?,
        valueParameters: Any?,
        returnType: Any,
        modality: Int,
        visibility: Any?,
    ) {}
}
