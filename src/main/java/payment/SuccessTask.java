/*
 * Hands the background call's untyped result to the task's onSuccess when the worker runs it on
 * the handler's thread.
 */
package payment;

import java.util.concurrent.Callable;

public class SuccessTask implements Callable<Object> {
    public final ApiTask.TaskWorker worker;
    public final Object result;

    public SuccessTask(ApiTask.TaskWorker worker, Object result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public Object call() {
        worker.task.onSuccess(result);
        return null;
    }
}
