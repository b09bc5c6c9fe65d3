// Stand-in for WorkManager's WorkConstraintsCallback (renamed internal): only the members this app's files call.
package workconstraints

interface ConstraintsCallback {
    fun onWorkSpecsChanged(workSpecs: List<*>)
}
