// Stand-in for a renamed Firebase internal (installations.InstallationEntry, PersistedInstallationEntry): the fields TaskDispatcher persists.
package installations

open class InstallationEntry(
    @JvmField val fid: String?,
    @JvmField val status: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val fisError: String?
)
