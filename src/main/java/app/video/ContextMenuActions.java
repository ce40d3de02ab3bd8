package app.video;

/** Carries out the action of a browser menu item that was tapped. */
public interface ContextMenuActions {
    void onItemClick(ContextMenuItem item);
}
