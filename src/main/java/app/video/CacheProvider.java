package app.video;

import android.view.View;

/**
 * The toolbar of a settings screen: its navigation listener and a custom view shown as its title.
 */
public interface CacheProvider {
    void setToolbarListener(View.OnClickListener listener);

    void setCustomView(View view);
}
