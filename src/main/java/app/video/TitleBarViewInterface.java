package app.video;

import android.view.View;

/**
 * A title bar a screen can set a title, a navigation icon and its click on.
 */
public interface TitleBarViewInterface {
    void setVisibility(int visibility);

    void setTitle(int resId);

    void setNavigationIcon(int resId);

    void setNavigationOnClickListener(View.OnClickListener listener);
}
