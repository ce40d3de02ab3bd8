package app.video;

/**
 * The activity that shows a fragment's title bar.
 */
public interface TitleBarHost {
    void setTitle(int titleResId);

    void setShowBackButton(boolean show);
}
