/*
 * Forwards each of the five final Processor methods unchanged to the processor returned by
 * getDelegate. Subclasses therefore only supply the wrapped processor. The delegate is looked up
 * afresh on every call, so a holder that swaps its processor takes effect on the next call.
 */
package app.video;

public abstract class DelegatingProcessorBase extends ObjectUnwrapper implements Processor {
    @Override
    public final Object apply(Object obj) {
        return getDelegate().apply(obj);
    }

    @Override
    public final void invalidate(Object obj) {
        getDelegate().invalidate(obj);
    }

    @Override
    public final void complete() {
        getDelegate().complete();
    }

    @Override
    public final void invalidateAll(Iterable iterable) {
        getDelegate().invalidateAll(iterable);
    }

    @Override
    public final void put(Object obj, Object obj2) {
        getDelegate().put(obj, obj2);
    }

    // Every concrete subclass is a ProcessorHolder that supplies the wrapped processor.
    public Processor getDelegate() {
        // The cast throws ClassCastException if a subclass is not a ProcessorHolder.
        ProcessorHolder holder = (ProcessorHolder) this;
        if (!(holder instanceof SimpleProcessorHolder)) {
            if (holder instanceof LoadingProcessorHolder) {
                holder = (LoadingProcessorHolder) holder;
            }
        } else {
            holder = (SimpleProcessorHolder) holder;
        }
        return holder.getProcessor();
    }
}
