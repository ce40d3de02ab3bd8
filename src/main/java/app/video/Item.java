package app.video;

/**
 * The entry a SeparatedLinearLayout binds and shows between its dividers.
 */
public interface Item {
}
