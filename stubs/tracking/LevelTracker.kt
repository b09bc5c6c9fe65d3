// Stand-in for WorkManager's BatteryNotLowTracker (renamed internal): only the members this app's files call.
package tracking

open class LevelTracker : StateTracker()
