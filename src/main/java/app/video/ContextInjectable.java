package app.video;

/** Marks a class whose members are injected from the context it is made with. */
public interface ContextInjectable {
}
