/*
 * Rich document contract adding an Integer audio state getter and setter and a finish listener
 * hook to RichDocumentBase.
 */
package app.video;

public interface RichDocumentDelegate extends RichDocumentBase {
    String __redex_internal_original_name = "com.facebook.richdocument.RichDocumentDelegate";

    Integer getDocumentAudioState();

    void setDocumentAudioState(Integer state);

    void setOnActivityFinishListener(FinishListener listener);
}
