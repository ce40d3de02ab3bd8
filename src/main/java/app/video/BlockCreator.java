package app.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view and presenter of one block type, and keeps the one it inflated.
 */
public interface BlockCreator {
    BlockPresenter getPresenter();

    View getView();

    BlockView createHolder(View view);

    BlockPresenter createPresenter(BlockView blockView);

    void inflate(ViewGroup viewGroup);

    int getViewType();
}
