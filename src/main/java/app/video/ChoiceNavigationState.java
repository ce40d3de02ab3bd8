package app.video;

/**
 * The avatar editor's choice navigation (service 33305): the last choice whose preview load was
 * marked, whether the next load is the editor's first one, and whether a navigation waits.
 */
public final class ChoiceNavigationState {
    public final ScopedProvider injector;
    public String lastChoice;
    public boolean initialLoad = true;
    public boolean pendingNavigation;

    public ChoiceNavigationState(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }
}
