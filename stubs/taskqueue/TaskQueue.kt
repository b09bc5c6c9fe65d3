// Stand-in for a renamed library internal (taskqueue.TaskQueue), used by TaskDispatcher: only the members these files call.
package taskqueue

open class TaskQueue {
    @JvmField var lock: Any? = null
    @JvmField var pendingSources: Any? = null
}
