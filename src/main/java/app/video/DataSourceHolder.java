package app.video;

import android.view.View;

/**
 * Holds a rich document's block list view and whether the document is playing: 0 before it
 * starts, 1 paused, 2 playing, 3 stopped.
 */
public class DataSourceHolder {
    public View recyclerView;
    public int state;

    public void resume() {
        this.state = 2;
    }

    public void pause() {
        this.state = 1;
    }
}
