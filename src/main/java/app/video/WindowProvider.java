/*
 * Supplies window configs in two variants, which TimeWindowSource chooses between by its flag.
 */
package app.video;

public interface WindowProvider {
    WindowConfig loadSingleWindow();

    WindowConfig loadBatchWindow();
}
