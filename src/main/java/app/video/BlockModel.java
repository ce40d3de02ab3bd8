package app.video;

import android.os.Bundle;

/**
 * One block of a rich document: its id, block type, the bundle its view keeps state in and the
 * element source its layout is read from.
 */
public interface BlockModel {
    Bundle getBundle();

    ElementSource getSource();

    int getType();

    String getId();
}
