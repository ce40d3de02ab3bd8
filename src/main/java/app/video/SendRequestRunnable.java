/*
 * Deferred send: execute hands the stored task's request and listener to its sender.
 */
package app.video;

public final class SendRequestRunnable implements ActionTask {
    public final SendRequestTask sendTask;

    public SendRequestRunnable(SendRequestTask task) {
        this.sendTask = task;
    }

    @Override
    public final void execute() {
        SendRequestTask task = this.sendTask;
        task.sender.send(task.request, task.listener);
    }
}
