// Stand-in for WorkManager's TaskExecutor (renamed internal): only the members this app's files call.
package tasks

interface TaskExecutor {
    fun y(runnable: Runnable)
}
