// Stand-in for a renamed WorkManager internal (t3.WorkerLogTags), used by TaskRunnable: only the members these files call.
package t3

enum class WorkerLogTags {
    TAG;
}
