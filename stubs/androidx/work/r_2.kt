// Stand-in for a renamed WorkManager internal (androidx.work.r_2), used by TaskRunnable: only the members these files call.
package androidx.work

open class r_2 {
}
