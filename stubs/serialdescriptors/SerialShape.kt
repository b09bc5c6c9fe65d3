// Stand-in for kotlinx.serialization's SerialDescriptor (renamed internal): only the members this app's files call.
package serialdescriptors

interface SerialShape {
    fun elementsCount(): Int

    fun elementAnnotations(index: Int): List<Any?>

    fun elementName(index: Int): String
}
