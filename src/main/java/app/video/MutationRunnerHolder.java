/*
 * Holds one MutationRunner obtained from RunnerFactory at construction.
 */
package app.video;

public final class MutationRunnerHolder {
    public final MutationRunner runner;

    public MutationRunnerHolder() {
        this.runner = RunnerFactory.create();
    }
}
