package app.video;

/**
 * Keeps a final reference to the given HubLandingFragment.
 */
public final class StateMachineHolder2 {
    public final HubLandingFragment stateMachine;

    public StateMachineHolder2(HubLandingFragment stateMachine) {
        this.stateMachine = stateMachine;
    }
}
