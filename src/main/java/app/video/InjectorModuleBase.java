package app.video;

/** Base of the @InjectorModule classes: each keeps its own scope cache and lock. */
public abstract class InjectorModuleBase {
}
