/*
 * Pairs each UI service id with the class name it is bound to, all in one static call.
 */
package app.video;

/**
 * Binds the UI part's services to their ids.
 */
final class UiBindings {
    /**
     * Private, so the class is used only through its static bind.
     */
    private UiBindings() {
    }

    static void bind() {
        ServiceLocator.bind(9838, "AppStateMonitor");
        ServiceLocator.bind(33649, "ColorUtils");
        // This id and 33649 are both bound to the same ColorUtils name.
        ServiceLocator.bind(17074, "ColorUtils");
        ServiceLocator.bind(17546, "DimensionProvider");
        ServiceLocator.bind(26829, "PagesHomeTabSurfaceSpec");
        ServiceLocator.bind(10527, "TimeFormatter");
        ServiceLocator.bind(33293, "ParticipantFilter");
        ServiceLocator.bind(33632, "LastActiveLookup");
        ServiceLocator.bind(32887, "AdFetcher");
        ServiceLocator.bind(32888, "AdBatchFetcher");
    }
}
