/*
 * Mutable holder for a single SessionState value, null until assigned.
 */
package app.video;

public final class SessionStateHolder {

    public SessionState value;
}
