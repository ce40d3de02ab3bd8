/*
 * Deferred update: execute passes the stored task's state and listener to its updater.
 */
package app.video;

public final class UpdateStateRunnable implements ActionTask {
    public final UpdateStateTask updateTask;

    public UpdateStateRunnable(UpdateStateTask task) {
        this.updateTask = task;
    }

    @Override
    public final void execute() {
        UpdateStateTask task = this.updateTask;
        task.updater.update(task.state, task.listener);
    }
}
