package app.video;

/**
 * Holds a shown toast and the y offset of its popup, which PopupOffsetUpdateListener moves while
 * an animator runs.
 */
public final class ToastOwner {
    public InteractiveToast toastPopup;
    public int popupY;
}
