/*
 * Joins Function and Processor with transformValue, apply and get; DelegatingCache forwards all
 * three to a delegate.
 */
package app.video;

import com.google.common.base.Function;

public interface ContactInfoLoadFunction extends Function, Processor {
    public abstract Object transformValue(Object obj);

    @Override
    public abstract Object apply(Object obj);

    public abstract Object get(Object obj);
}
