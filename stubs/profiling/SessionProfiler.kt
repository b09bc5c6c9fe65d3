// Stand-in for DivKit's view pool session profiler (renamed internal): only the members this app's files call.
package profiling

open class SessionProfiler
