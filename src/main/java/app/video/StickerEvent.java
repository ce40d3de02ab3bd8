/*
 * Marker event with no data; both subscribers in this package register for it.
 */
package app.video;

public final class StickerEvent implements Event {
}
