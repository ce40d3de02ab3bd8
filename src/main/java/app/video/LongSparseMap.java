package app.video;

import android.util.LongSparseArray;

/**
 * Objects by long key (thread keys, message ids), kept sorted by key.
 */
public class LongSparseMap extends LongSparseArray<Object> {
}
