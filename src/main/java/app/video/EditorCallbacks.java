/*
 * Connects editor dialog actions to a ConfigLoader: a retry asks the navigator to refresh the
 * editor, and completion opens the editor through the loader.
 */
package app.video;

public final class EditorCallbacks implements EditorActionListener {
    public final ConfigLoader owner;

    public EditorCallbacks(ConfigLoader configLoader) {
        this.owner = configLoader;
    }

    @Override
    public final void onRetry() {
        ConfigLoader configLoader = this.owner;
        ((AvatarNavigator) ServiceLocator.getService(1, 33312, configLoader.injector)).refreshEditor();
    }

    @Override
    public final void onComplete() {
        ConfigLoader.openEditor(this.owner);
    }
}
