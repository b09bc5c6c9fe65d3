// Stand-in for kotlin-reflect's SignatureBuildingComponents / predefined function enhancement builder (renamed internal): only the members this app's files call.
package builders

open class SignatureBuilder {
    val signatures: LinkedHashMap<String, Any?> = LinkedHashMap()
}
