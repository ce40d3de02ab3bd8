package app.video;

import android.content.Context;
import android.os.Bundle;

/**
 * The view side of a rich document block. The presenter binds models to it; the document calls
 * the lifecycle hooks with the block's bundle.
 */
public interface BlockView {
    Context getContext();

    BlockPresenter getPresenter();

    void onStart(Bundle bundle);

    void onStop(Bundle bundle);

    void unbind(Bundle bundle);

    /** Lays the view out from the block's element source. */
    void applySource(ElementSource source);
}
