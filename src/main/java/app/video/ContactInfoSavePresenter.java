package app.video;

import android.content.Context;

/**
 * Presents a contact info form's save: the save controller told of its outcome and the context of
 * its messages.
 */
public final class ContactInfoSavePresenter {
    public ContactInfoSaveController saveController;
    public Context context;
}
