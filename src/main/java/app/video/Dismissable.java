/*
 * Reports whether an implementing object has been dismissed.
 */
package app.video;

public interface Dismissable {
    boolean isDismissed();
}
