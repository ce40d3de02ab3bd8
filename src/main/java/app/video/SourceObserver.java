package app.video;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Switches the mediator over to the live data the function returns for each source value: the
 * previous one stops feeding it, and the new one's values are set on it.
 */
public final class SourceObserver implements Observer {
    public final Function function;
    public final MediatorLiveData mediator;
    private LiveData current;

    public SourceObserver(Function function, MediatorLiveData mediatorLiveData) {
        this.function = function;
        this.mediator = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object value) {
        LiveData next = (LiveData) this.function.apply(value);
        if (next == this.current) {
            return;
        }
        if (this.current != null) {
            this.mediator.removeSource(this.current);
        }
        this.current = next;
        if (next != null) {
            this.mediator.addSource(next, this.mediator::setValue);
        }
    }
}
