/*
 * Wraps a java.util.concurrent Executor as a coroutine dispatcher that also handles delays and
 * timeouts. dispatch hands each Runnable to execute. invokeOnTimeout and scheduleResumeAfterDelay
 * use schedule when the executor is a ScheduledExecutorService, and otherwise go to DefaultDelay.
 * A RejectedExecutionException cancels the Job found in the context with a CancellationException
 * whose cause is the rejection. The work then falls back to Dispatchers.Default or DefaultDelay.
 * Equality and hashing follow the identity of the wrapped executor.
 */
package app.dispatch;

import contexts.CoroutineContext;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reflection.ReflectionCache;

public final class ExecutorDispatcher extends DispatcherBase implements DispatcherInterceptor {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.setRemoveOnCancelMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            // On a ScheduledThreadPoolExecutor the cached reflective method is invoked with true.
            // If the cache holds null, the executor is of another type or the call throws, the
            // constructor still completes and leaves the executor as it was.
            if (scheduledThreadPoolExecutor != null && (method = ReflectionCache.setRemoveOnCancelMethod) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable e) {
            // Failures of the reflective call are ignored
        }
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down, so a plain Executor is left running. shutdown
        // refuses new tasks but lets queued ones finish.
        ExecutorService executorService = this.executor instanceof ExecutorService ? (ExecutorService) this.executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the executor by reference, so two dispatchers are equal only when they wrap the
        // very same instance. hashCode below matches this.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, TimeoutRunnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection schedule stays null, so after the Job is cancelled the timeout
                // still runs through DefaultDelay below.
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                Job job = (Job) context.get(JobKey.INSTANCE);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        return schedule != null ? new FutureHandle(schedule) : DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            androidx.work.p_2 resumeTask = new androidx.work.p_2(this, false, continuation, 25);
            try {
                schedule = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                Job job = (Job) continuation.context.get(JobKey.INSTANCE);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
        if (schedule != null) {
            // Ties the future to the continuation's cancellation. When the executor is not a
            // scheduled one or rejected the task, DefaultDelay resumes the continuation instead.
            continuation.invokeOnCancellation(new FutureCancelHandler(schedule, 0));
        } else {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            Job job = (Job) context.get(JobKey.INSTANCE);
            if (job != null) {
                job.cancel(cancellation);
            }
            // The runnable still runs on Dispatchers.Default even though its Job was just
            // cancelled, so the task itself is not dropped.
            Dispatchers.Default.dispatch(context, runnable);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
