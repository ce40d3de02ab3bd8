/*
 * Receives a title style number and text; CardFormStatusListener handles styles 0 and 1.
 */
package app.video;

public interface TitleUpdater {
    void updateTitle(Integer num, String str);
}
