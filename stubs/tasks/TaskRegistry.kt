// Stand-in for a renamed library internal (tasks.TaskRegistry), used by TaskDispatcher: only the members these files call.
package tasks

open class TaskRegistry {
    @JvmField var lock: Any? = null
    @JvmField var pendingSources: Any? = null
}
