// Stand-in for an unidentified library's list supplier (renamed internal).
package suppliers

interface ListSupplier {
    fun create(): Any
}
