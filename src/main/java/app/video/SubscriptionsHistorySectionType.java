/*
 * SectionType enum with a single value, the subscriptions history section.
 */
package app.video;

public enum SubscriptionsHistorySectionType implements SectionType {
    FB_PAY_SUBSCRIPTIONS_HISTORY_SECTION_TYPE
}
