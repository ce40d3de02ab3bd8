package app.video;

/** The funnels the app logs actions into, by name. */
public enum AnalyticsEventName {
    PEOPLE_PICKER_FUNNEL,
    SHARE_SHEET_FUNNEL,
    SHARE_SHEET_DISMISSED,
    COMMENT_PIVOT_FUNNEL,
    AVATAR_EDITOR_IMPRESSION
}
