// Stand-in for WorkManager's own package-private access to ConstraintTrackingWorker's fields (mLock,
// mAreConstraintsUnmet, mFuture), which TaskRunnable kind 21 reads as the library's merged code did.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingFields {
    private ConstraintTrackingFields() {}

    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean constraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return worker.mFuture;
    }
}
