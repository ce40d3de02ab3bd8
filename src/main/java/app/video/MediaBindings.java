/*
 * Registers messaging media services with ServiceLocator by numeric id. Most ids get a name, and
 * one id gets a factory that builds its object from the injector it is given.
 */
package app.video;

import java.util.concurrent.Executor;

/**
 * Service ids of messaging media: stickers, avatars and media search.
 */
final class MediaBindings {
    /**
     * Private, so the class is used only through its static bind.
     */
    private MediaBindings() {
    }

    /**
     * Package-private, so only code in app.video can run these registrations.
     */
    static void bind() {
        ServiceLocator.bind(33036, "StickerRequestHolder");
        ServiceLocator.bind(33037, "StickerUriFactory");
        ServiceLocator.bind(17978, "AccessibilityDescriptions");
        ServiceLocator.bind(41237, "ImageRequestBuilder2");
        ServiceLocator.bind(33306, "EditorPerfLogger");
        ServiceLocator.bind(33307, "FragmentLauncher");
        ServiceLocator.bind(33312, "AvatarNavigator");
        ServiceLocator.bind(33315, "EditorConfigStore");
        ServiceLocator.bind(33316, "EditorConfigManager");
        ServiceLocator.bind(33318, "ProviderHolder2");
        ServiceLocator.bind(33319, "AvatarNavigationState");
        ServiceLocator.bind(11214, "ExperimentHolder2");
        ServiceLocator.bind(25145, "LoadMarkerState");
        ServiceLocator.bind(10740, "IconResolver");
        ServiceLocator.bind(33200, "AvatarIntentLauncher");
        ServiceLocator.bind(16677, "TouchState");
        ServiceLocator.bind(26293, "AvatarTouchHelper");
        ServiceLocator.bind(10453, "ComponentBuilderProvider");
        ServiceLocator.bind(33096, "AvatarStickerNuxWriter");
        ServiceLocator.bind(33098, "AvatarStickerNuxReader");
        ServiceLocator.bind(33099, "AvatarStickerTabNuxController");
        ServiceLocator.bind(25190, "CommentComposerRegistry");
        ServiceLocator.bind(33303, "CategoryRegistry");
        ServiceLocator.bind(33305, "ChoiceNavigationState");
        ServiceLocator.bind(33308, "AvatarEditorLogger");
        ServiceLocator.bind(33311, "AvatarCategoryList");
        ServiceLocator.bind(32930, "EditorMetadata");
        ServiceLocator.bind(33121, "AvatarSessionTracker");
        ServiceLocator.bind(33304, "CategoryCoordinator");
        ServiceLocator.bind(33326, "AnimationHolder");
        ServiceLocator.bind(33324, "SaveFlowState");
        ServiceLocator.bind(33317, "AvatarModuleHolder");
        ServiceLocator.bind(33322, "CameraFeatureChecker");
        ServiceLocator.bind(17395, "AccessibilityUtils");
        ServiceLocator.bind(17533, "PhotoUploadPerfLogger");
        // The factory runs with the injector it receives and takes that injector's context and the
        // object registered under id 34304. That id must resolve to an Executor, or the cast
        // throws ClassCastException.
        ServiceLocator.bind(41222, injector -> new ImageFetchPipeline(ContextProvider.getContext(injector), (Executor) ServiceLocator.get(34304, injector)));
    }
}
