/*
 * Wraps a session's observer; ThreadViewSession.start passes it into ThreadViewState.
 */
package app.video;

public final class SessionHolder {
  public final FreddieThreadObserver session;

  public SessionHolder(FreddieThreadObserver session) {
    this.session = session;
  }
}
