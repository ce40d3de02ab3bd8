/*
 * Contract for adding and removing DecorationHolder entries on a view that draws them.
 */
package app.video;

public interface DecorationRegistry {
    public void addDecoration(DecorationHolder decorationHolder);

    public void removeDecoration(DecorationHolder decorationHolder);
}
