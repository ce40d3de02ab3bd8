package app.video;

/**
 * Gives access to the ViewModelStore that scopes the send-request view model.
 */
public interface SendRequestHost {
    ViewModelStore getViewModelStore();
}
