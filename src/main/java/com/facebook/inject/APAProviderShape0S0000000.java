package com.facebook.inject;

import app.video.InjectorContext;
import app.video.InjectorLike;

/**
 * An assisted provider: the objects of the kind its id names are made with it as their
 * injector, together with the arguments their maker passes.
 */
public class APAProviderShape0S0000000 implements InjectorContext {
    public final InjectorLike injector;
    public final int id;

    public APAProviderShape0S0000000(InjectorLike injector, int id) {
        this.injector = injector;
        this.id = id;
    }

    @Override
    public InjectorContext getApplicationInjector() {
        return (InjectorContext) injector.getApplicationInjector();
    }
}
