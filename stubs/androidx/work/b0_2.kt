// Stand-in for an R8-merged library class under its minified name (androidx.work.b0_2, WorkManager's Operation role in Dispatcher): a marker the merged class implements.
package androidx.work

interface b0_2
