/*
 * Callback for viewer sheet updates: one method receives a flag and a string, the other only a
 * string.
 */
package app.video;

public interface ViewerSheetListener {
    void onViewerSheetDataUpdate(boolean z, String str);

    void onViewerSheetNTDataUpdate(String str);
}
