package app.video;

/**
 * A delegate that tests may hand, once, to the next user (DelegateTestHooks).
 */
public interface Delegate {
}
