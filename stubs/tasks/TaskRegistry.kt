// Stand-in for a renamed Firebase internal (tasks.TaskRegistry, a GMS task registry): the lock and pending set TaskDispatcher uses.
package tasks

open class TaskRegistry {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<Any?> = HashSet()
}
