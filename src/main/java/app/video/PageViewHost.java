/*
 * Contract for a page view: an attachable context, a view type and an active flag.
 */
package app.video;

import android.content.Context;

public interface PageViewHost {
    void attachContext(Context context);

    int getViewType();

    boolean isActive();

    void setActive(boolean active);
}
