package app.video;

/**
 * Shared by the address typeahead of a form; the form keeps one, and reads nothing of it yet.
 */
public final class TypeaheadHelper {
}
