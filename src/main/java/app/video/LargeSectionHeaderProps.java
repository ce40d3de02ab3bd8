/*
 * Empty props type that LargeSectionHeaderFactory reports from getPropsClass.
 */
package app.video;

public final class LargeSectionHeaderProps implements ComponentProps {
}
