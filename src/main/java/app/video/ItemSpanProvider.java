/*
 * Single-method interface that maps an adapter position to an integer fling item count.
 */
package app.video;

public interface ItemSpanProvider {
    int getFlingItemCount(int position);
}
