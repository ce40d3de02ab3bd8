/*
 * Callback interface with one method that takes the CarouselItemView header.
 */
package app.video;

public interface HeaderAttachListener {
    public void onHeaderAttached(CarouselItemView header);
}
