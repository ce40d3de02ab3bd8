package app.video;

/**
 * An interface through which the image picker passes its results.
 */
public interface ImagePickerContainer {
    /**
     * Returns the draft that screenshots will be added to.
     */
    ImagePickerDraft getDraft();

    /**
     * Should the attachment options be exposed?
     */
    boolean isAttachmentAllowed();

    /**
     * Call when the screenshot attachment is done and to be returned to the container.
     */
    void onDone();

    /**
     * Call when the screenshot attachment is cancelled and to be returned to the container.
     */
    void onCancel();
}
