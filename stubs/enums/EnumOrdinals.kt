// Stand-in for a renamed Firebase internal (enums.EnumOrdinals, R8's ordinal helpers for PersistedInstallation.RegistrationStatus): only the two calls.
package enums

open class EnumOrdinals {
    companion object {
        // Status n is stored as ordinal n - 1.
        @JvmStatic fun ordinal(status: Int): Int = status - 1

        @JvmStatic fun values(count: Int): IntArray = IntArray(count) { it + 1 }
    }
}
