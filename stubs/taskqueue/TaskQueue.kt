// Stand-in for a renamed Firebase internal (taskqueue.TaskQueue, a GMS task queue): the lock and pending set TaskDispatcher uses.
package taskqueue

open class TaskQueue {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<Any?> = HashSet()
}
