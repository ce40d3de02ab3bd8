package app.video;

/**
 * Told when one of the game's sheets (its type, as ComponentType names it) is shown or dismissed.
 */
public interface SheetEventListener {
    void onMenuShown(Integer sheetType);

    void onMenuDismissed(Integer sheetType);
}
