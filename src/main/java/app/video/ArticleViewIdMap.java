/*
 * Fixed lookup table mapping three int keys to int values.
 */
package app.video;

import android.util.SparseIntArray;

public final class ArticleViewIdMap extends SparseIntArray {
    public ArticleViewIdMap() {
        put(2131368697, 4);
        put(2132346736, 12);
        put(2132346749, 6);
    }
}
