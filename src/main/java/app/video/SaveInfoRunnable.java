/*
 * Deferred save: execute passes the stored task's info and listener to its saver.
 */
package app.video;

public final class SaveInfoRunnable implements ActionTask {
    public final SaveInfoTask saveTask;

    public SaveInfoRunnable(SaveInfoTask task) {
        this.saveTask = task;
    }

    @Override
    public final void execute() {
        SaveInfoTask task = this.saveTask;
        task.saver.save(task.info, task.listener);
    }
}
