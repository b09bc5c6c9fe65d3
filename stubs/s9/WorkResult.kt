// Stand-in for a renamed WorkManager internal (s9.WorkResult), used by TaskRunnable: only the members these files call.
package s9

open class WorkResult {
}
