/*
 * Supplies the ViewModelProvider.Factory that P2pSendRequestFragment uses to create its view
 * model.
 */
package app.video;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactoryProvider {
    ViewModelProvider.Factory getViewModelFactory();
}
