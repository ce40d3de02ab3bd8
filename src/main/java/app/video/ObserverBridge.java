package app.video;

/**
 * Applies the mapper to every source value and sets the result on the mediator, null results
 * included. setValue must run on the main thread.
 */
public final class ObserverBridge implements Observer {
    public final MediatorLiveData mediator;
    public final Transformer mapper;

    public ObserverBridge(MediatorLiveData mediatorLiveData, Transformer transformer) {
        this.mediator = mediatorLiveData;
        this.mapper = transformer;
    }

    @Override
    public final void onChanged(Object s) {
        this.mediator.setValue(this.mapper.apply(s));
    }
}
