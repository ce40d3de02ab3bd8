/*
 * Empty ContactEventBase implementation with no members of its own.
 */
package app.video;

public final class NoOpToastListener implements ContactEventBase {
}
