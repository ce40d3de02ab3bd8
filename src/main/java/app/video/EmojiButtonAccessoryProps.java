/*
 * Empty props type that EmojiButtonAccessoryFactory reports from getPropsClass.
 */
package app.video;

public final class EmojiButtonAccessoryProps implements ComponentProps {
}
