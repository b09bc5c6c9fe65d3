// Stand-in for a renamed library internal (androidx.work.j), used by WorkProgress: only the members these files call.
package androidx.work

interface j {
}
