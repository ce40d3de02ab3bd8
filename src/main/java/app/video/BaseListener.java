package app.video;

/** Root type of the listeners registered on the rich-document event buses. */
public abstract class BaseListener {
}
