/*
 * Holds one HubLandingFragment reference in a final public field.
 */
package app.video;

public final class StateMachineHolderAlt {
    public final HubLandingFragment stateMachine;

    public StateMachineHolderAlt(HubLandingFragment stateMachine) {
        this.stateMachine = stateMachine;
    }
}
