/*
 * Delivers a caught exception to the owning task's onError when the worker runs it on the
 * handler's thread.
 */
package payment;

import java.util.concurrent.Callable;

public class ErrorTask implements Callable<Object> {
    public final ApiTask.TaskWorker worker;
    public final Exception error;

    @Override
    public Object call() {
        worker.task.onError(error);
        return null;
    }

    public ErrorTask(ApiTask.TaskWorker worker, Exception error) {
        this.worker = worker;
        this.error = error;
    }
}
