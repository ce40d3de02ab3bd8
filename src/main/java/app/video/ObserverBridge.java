/*
 * Observer that applies a mapping function to each source value and stores the result in a
 * MediatorLiveData; a null result is stored as well, clearing the mediator. Because it uses
 * setValue, it must be called on the main thread.
 */
package app.video;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ObserverBridge implements Observer {
    public final MediatorLiveData mediator;
    public final Function mapper;

    public ObserverBridge(MediatorLiveData mediatorLiveData, Function transformer) {
        this.mediator = mediatorLiveData;
        this.mapper = transformer;
    }

    @Override
    public final void onChanged(Object s) {
        this.mediator.setValue(this.mapper.apply(s));
    }
}
