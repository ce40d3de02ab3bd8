/*
 * Returns single and batch time windows, picking a provider method by the flag's current state.
 * Each of the four flag and window combinations is loaded at most once and then cached.
 */
package app.video;

public final class TimeWindowSource {
    public final BooleanFlag flag;
    public final WindowProvider singleProvider;
    public final WindowProvider batchProvider;

    /**
     * The four caches are filled lazily and never cleared, so a provider change after the first
     * load is not seen.
     */
    public WindowRange enabledSingle;
    public WindowRange disabledSingle;
    public WindowRange enabledBatch;
    public WindowRange disabledBatch;
    public WindowRange spareWindowOne;
    public WindowRange spareWindowTwo;

    public TimeWindowSource(
            BooleanFlag flag,
            WindowProvider singleProvider,
            WindowProvider batchProvider
    ) {
        this.flag = flag;
        this.singleProvider = singleProvider;
        this.batchProvider = batchProvider;
    }

    public final WindowRange singleWindow() {
        // The flag is read on every call, so flipping it switches between cached ranges without
        // reloading.
        if (flag.isEnabled()) {
            if (enabledSingle == null) {
                // With the flag on, the single provider's loadSingleWindow is used, and the range
                // takes the config's singleStart and singleEnd.
                WindowConfig config = singleProvider.loadSingleWindow();
                enabledSingle = new WindowRange(config.singleStart, config.singleEnd);
            }
            return enabledSingle;
        } else {
            if (disabledSingle == null) {
                // With the flag off, loadBatchWindow is used instead, but the range is still built
                // from singleStart and singleEnd.
                WindowConfig config = singleProvider.loadBatchWindow();
                disabledSingle = new WindowRange(config.singleStart, config.singleEnd);
            }
            return disabledSingle;
        }
    }

    public final WindowRange batchWindow() {
        // Mirrors singleWindow, but uses batchProvider and caches in the two batch fields.
        if (flag.isEnabled()) {
            if (enabledBatch == null) {
                WindowConfig config = batchProvider.loadSingleWindow();
                enabledBatch = new WindowRange(config.singleStart, config.singleEnd);
            }
            return enabledBatch;
        } else {
            if (disabledBatch == null) {
                // Again only singleStart and singleEnd of the loaded config feed the range.
                WindowConfig config = batchProvider.loadBatchWindow();
                disabledBatch = new WindowRange(config.singleStart, config.singleEnd);
            }
            return disabledBatch;
        }
    }
}
