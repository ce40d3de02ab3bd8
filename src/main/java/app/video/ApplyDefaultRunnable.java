/*
 * Deferred action: execute hands the stored task's option and listener to that task's applier.
 */
package app.video;

public final class ApplyDefaultRunnable implements ActionTask {
    public final ApplyDefaultTask applyTask;

    public ApplyDefaultRunnable(ApplyDefaultTask task) {
        this.applyTask = task;
    }

    @Override
    public final void execute() {
        ApplyDefaultTask task = this.applyTask;
        task.applier.apply(task.option, task.listener);
    }
}
