// Stand-in for a renamed WorkManager/Room internal (WorkId, WorkGenerationalId; same package as TaskDispatcher): the spec id TaskDispatcher matches on.
package app.backend.dispatch

data class WorkId(@JvmField val workSpecId: String, @JvmField val generation: Int)
