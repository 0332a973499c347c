/*
 * Runs a subclass's call() in the background while reporting its lifecycle through a Handler. The
 * worker invokes onStart, then call, then onSuccess or onError, then onFinish. It posts each hook
 * to the handler and blocks until that hook has run, so hooks and the background call never
 * overlap.
 */
package payment;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

public abstract class ApiTask<ResultT, ProgressT> implements Callable<ResultT> {
    /**
     * Bound to the Looper of the constructing thread, so construction needs a thread with a
     * Looper; every hook runs there.
     */
    public Handler handler;
    public FutureTask<Void> future;
    public TaskWorker<ResultT, ProgressT> worker;
    public ThreadFactory threadFactory;

    public ApiTask() {
        worker = createWorker();
        // Running this future runs the worker and with it the whole lifecycle.
        future = new FutureTask<>(worker);
        handler = new Handler();
        threadFactory = Executors.defaultThreadFactory();
    }

    public static class TaskWorker<ResultT, ProgressT> implements Callable {
        public ApiTask<ResultT, ProgressT> task;

        public TaskWorker(ApiTask task) {
            this.task = task;
        }

        @Override
        public Object call() throws Exception {
            try {
                runOnMainThread(new StartTask(this));
                ResultT result = task.call();
                // This is still inside the try, so a failure in onSuccess also reaches onError.
                runOnMainThread(new SuccessTask(this, result));
            } catch (Exception e) {
                try {
                    // A failure inside onError is dropped, so the original exception is the one
                    // rethrown.
                    runOnMainThread(new ErrorTask(this, e));
                } catch (Exception ignored) {
                }
                throw e;
            } finally {
                // Runs after both success and failure; if onFinish throws, its exception replaces
                // any pending one.
                runOnMainThread(new FinishTask(this));
            }
            return null;
        }

        // Posts the action to the task's handler, waits until it has run and rethrows its exception.
        public void runOnMainThread(Callable action) throws Exception {
            final CountDownLatch latch = new CountDownLatch(1);
            final Exception[] exceptions = new Exception[1];
            task.handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        action.call();
                    } catch (Exception e) {
                        exceptions[0] = e;
                    } finally {
                        latch.countDown();
                    }
                }
            });
            // Must not be called on the handler's own thread, because await would block the very
            // thread that has to run the action.
            latch.await();
            if (exceptions[0] != null) {
                throw exceptions[0];
            }
        }
    }

    public abstract void onStart();

    public abstract void onSuccess(ResultT result);

    public abstract void onError(Exception exception);

    public abstract void onFinish();

    public TaskWorker<ResultT, ProgressT> createWorker() {
        return new TaskWorker<>(this);
    }

}
