package app.video;

/**
 * Supplies the factory used to build view models such as SendRequestViewModel.
 */
public interface ViewModelFactoryProvider {
    ViewModelFactory getViewModelFactory();
}
