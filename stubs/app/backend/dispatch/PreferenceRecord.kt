// Stand-in for a renamed WorkManager/Room internal (PreferenceRecord, WorkManager's Preference entity; same package as MultiTypeHolder).
package app.backend.dispatch

open class PreferenceRecord(@JvmField val key: String, @JvmField val value: Long?)
