// Stand-in for a renamed Firebase internal (installations.InstallationEntry), used by TaskDispatcher: only the members these files call.
package installations

open class InstallationEntry {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?)
    @JvmField var authToken: Any? = null
    @JvmField var expiresInSecs: Any? = null
    @JvmField var fid: Any? = null
    @JvmField var fisError: Any? = null
    @JvmField var namesAndValues: Any? = null
    @JvmField var refreshToken: Any? = null
    @JvmField var status: Any? = null
    @JvmField var tokenCreationEpochInSecs: Any? = null
}
