/*
 * Empty marker type that logScreenEvent takes as its event parameter.
 */
package app.video;

public interface DblEvent {
}
