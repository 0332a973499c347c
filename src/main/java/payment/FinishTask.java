/*
 * Calls the task's onFinish when the worker runs it on the handler's thread, after success or
 * failure.
 */
package payment;

import java.util.concurrent.Callable;

public class FinishTask implements Callable<Object> {
    public final ApiTask.TaskWorker worker;

    public FinishTask(ApiTask.TaskWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object call() {
        worker.task.onFinish();
        return null;
    }
}
