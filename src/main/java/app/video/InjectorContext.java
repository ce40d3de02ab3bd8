package app.video;

/**
 * The injector as services receive it in their constructors and static getters.
 */
public interface InjectorContext extends InjectorLike {
    @Override
    InjectorContext getApplicationInjector();
}
