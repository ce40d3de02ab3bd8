/*
 * Supplies a ViewModelStore for the send-request view model.
 */
package app.video;

import androidx.lifecycle.ViewModelStore;

public interface SendRequestHost {
    ViewModelStore getViewModelStore();
}
