/*
 * Holds one HubLandingFragment reference in a final public field.
 */
package app.video;

public final class StateMachineHolder {
    public final HubLandingFragment stateMachine;

    public StateMachineHolder(HubLandingFragment stateMachine) {
        this.stateMachine = stateMachine;
    }
}
