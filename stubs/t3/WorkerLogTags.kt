// Stand-in for a renamed library internal (t3.WorkerLogTags), used by TaskRunnable: only the members these files call.
package t3

enum class WorkerLogTags {
    TAG;
}
