/*
 * Calls the task's onStart on the handler's thread before the worker starts the background call.
 */
package payment;

import java.util.concurrent.Callable;

public class StartTask implements Callable<Object> {
    public final ApiTask.TaskWorker worker;

    public StartTask(ApiTask.TaskWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object call() {
        worker.task.onStart();
        return null;
    }
}
