/*
 * Turns a JSON navigation config string into the list of tab objects for a tab bar.
 * parseNavigationConfig reads the required "tabs" array, plus "primary_tabs" and "secondary_tabs"
 * when present, into a NavigationConfig. It returns null for empty input or malformed JSON.
 * createNavigationTabs then picks primary tabs when a gate allows and they exist, maps each
 * numeric id to a singleton or injected TabTag, and returns the tabs only if both the feed and
 * notifications ids appear. Failures yield an empty list after analytics logging or error
 * reporting, except a null config, which returns empty without either. A resolved tab whose own id
 * disagrees with the requested id throws instead.
 */
package app.video;

import com.google.common.base.Preconditions;
import android.text.TextUtils;

import com.facebook.agora.tab.AgoraSurfaceTab;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.bookmark.tab.BookmarkTab;
import com.facebook.compass.tab.CompassSurfaceTab;
import com.facebook.feed.tab.FeedTab;
import com.facebook.friending.tab.FriendRequestsTab;
import com.facebook.games.tab.GamesTab;
import com.facebook.goodwill.tab.GoodwillMemoriesSurfaceTab;
import com.facebook.jobsearch.tab.JobsTab;
import com.facebook.marketplace.tab.MarketplaceTab;
import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.notifications.tab.NotificationsTab;
import com.facebook.pages.tab.tabtag.PagesTab;
import com.facebook.saved2.tab.SavedTab;
import com.facebook.timeline.dashboard.tab.TimelineTab;
import com.facebook.video.videohome.tab.WatchTab;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TabNavigationParser {
    /**
     * Scoped provider that ServiceLocator.getInstance queries for the error reporter, the
     * analytics logger, the primary-tabs gate and the TabTagServiceHolder.
     */
    public ScopedProvider injector;
    private TabNavigationParser(InjectorContext injectorContext) {
        // The constructor is private, so instances come only from the static create factory.
        this.injector = new ScopedProvider(4, injectorContext);
    }

    public final NavigationConfig parseNavigationConfig(String navigationConfigString, String configurationSource, String errorCategory) {
        // Null or empty input returns null with nothing logged, the same result a caller gets for
        // bad JSON.
        if (TextUtils.isEmpty(navigationConfigString)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(navigationConfigString);
            NavigationConfig navigationConfig = new NavigationConfig();
            jSONObject.optString(CallConfiguration.$const$string(30));
            // "tabs" is required: getJSONArray throws JSONException when the key is missing or is
            // not an array, and the catch below handles it.
            navigationConfig.tabs = TabNavigationParser.parseTabEntries(jSONObject.getJSONArray("tabs"));
            // "primary_tabs" is optional. When it is absent, primaryTabs stays null, and
            // createNavigationTabs then falls back to tabs.
            if (jSONObject.has("primary_tabs")) {
                navigationConfig.primaryTabs = TabNavigationParser.parseTabEntries(jSONObject.getJSONArray("primary_tabs"));
            }
            if (jSONObject.has("secondary_tabs")) {
                TabNavigationParser.parseTabEntries(jSONObject.getJSONArray("secondary_tabs"));
            }
            return navigationConfig;
        } catch (JSONException jSONException) {
            // The raw config string is logged with reason "json_parse", the failure is reported
            // under errorCategory, and null is returned.
            logTabBarLoadError(configurationSource, "json_parse", navigationConfigString, null);
            ((ErrorReporter3)ServiceLocator.getInstance(0, 9850, this.injector)).report(errorCategory, "Unable to decode navigation_config, defaulting to tabs");
            return null;
        }
    }

    /**
     * Builds the tab bar load error event and writes fields only when the event is sampled. name
     * goes into configuration_source, and val, val2 and val3 go into the shape's numbered slots.
     * Callers pass a short reason as val and the raw config as val2.
     */
    public final void logTabBarLoadError(String name, String val, String val2, String val3) {
        AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)ServiceLocator.getInstance(3, 34199, this.injector);
        AnalyticsEvent event = analyticsLogger.newEvent("fb4a_tab_bar_load_error");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 322);
        // Unsampled events are dropped before any field is written or logged.
        if (((SampledEvent)logEvent).isSampled()) {
            ((SampledEvent)logEvent).addString("configuration_source", name);
            USLEBaseShape0S0000000 detailedEvent = logEvent.putString(val, 147);
            detailedEvent.putString(val2, 145);
            detailedEvent.putString(val3, 485);
            ((SampledEvent)detailedEvent).log();
        }
    }
    /**
     * The only way to get a parser; it wraps the given injector context in a fresh ScopedProvider.
     */
    public static final TabNavigationParser create(InjectorContext injectorContext) {
        return new TabNavigationParser(injectorContext);
    }
    /**
     * Produces one TabEntry per array element, in array order; an empty array gives a zero-length
     * result. A non-object element throws JSONException. A missing id or unclicked key becomes an
     * empty string through optString, and an empty id later fails the numeric parse.
     */
    private static TabEntry[] parseTabEntries(JSONArray jsonTabs) throws JSONException {
        TabEntry[] tabs = new TabEntry[jsonTabs.length()];
        for (int i = 0; i < jsonTabs.length(); i++) {
            JSONObject jsonTabItem = jsonTabs.getJSONObject(i);
            tabs[i] = new TabEntry();
            tabs[i].id = jsonTabItem.optString("id");
            tabs[i].unclicked = jsonTabItem.optString("unclicked");
        }
        return tabs;
    }

    /**
     * Returns the resolved tabs in config order. It returns an empty list for a null config, no
     * tabs, any unknown or non-numeric id, or a list without both the feed and notifications tabs.
     * Duplicate ids are not removed and are added again.
     */
    public static ImmutableList createNavigationTabs(final TabNavigationParser parser, NavigationConfig navConfig, String navigationConfigString, String configurationSource, String errorCategory) {
        boolean isValidTab;
        if (navConfig == null) {
            return ImmutableList.of();
        }

        // Primary tabs are used only when enabled and actually present.
        TabEntry[] tabs2 = null;
        // Primary tabs win only when the gate is enabled and the array is non-null and non-empty.
        // For example, with the gate on and primary_tabs set to [], the regular tabs are used.
        if ((((PrimaryTabsGate)ServiceLocator.getInstance(2, 9779, parser.injector)).isEnabled()) && (!(navConfig.primaryTabs == null)) && (!(navConfig.primaryTabs.length == 0))) {
            tabs2 = navConfig.primaryTabs;
        } else {
            tabs2 = navConfig.tabs;
        }
        if (tabs2 != null && tabs2.length != 0) {

            ImmutableList.Builder navTabs = ImmutableList.builder();
            boolean hasNewsfeed = false;
            boolean hasNotifications = false;
            for (TabEntry tab : tabs2) {
                String tabId = tab.id;
                Object surfaceTab = null;
                resolveTab: {
                    long longTabId;
                    try {
                        // Parsing as a long lets the fixed ids be compared numerically. Text that
                        // is not a valid long skips resolution and leaves surfaceTab null.
                        longTabId = Long.parseLong(tabId);
                    } catch (NumberFormatException e) {
                        // A non-numeric id leaves the tab unresolved and is reported below.
                        break resolveTab;
                    }

                    // This holder's injector supplies the three injected TabTag candidates tried
                    // further down the chain.
                    TabTagServiceHolder tabTagServiceHolder = (TabTagServiceHolder)ServiceLocator.getInstance(1, 34239, parser.injector);
                    // Known ids map directly to singleton tabs. Other ids walk a chain that, at
                    // three points, fetches an injected TabTag and keeps it if its own getTabId
                    // equals the requested id, before testing the next fixed ids.
                    if (longTabId == 4748854339L) {
                        surfaceTab = FeedTab.INSTANCE;
                    } else if (longTabId == 2392950137L) {
                        surfaceTab = WatchTab.INSTANCE;
                    } else if (longTabId == 1606854132932955L) {
                        surfaceTab = MarketplaceTab.INSTANCE;
                    } else if (longTabId == 772219799489960L) {
                        surfaceTab = FriendRequestsTab.INSTANCE;
                    } else if (longTabId == 281710865595635L) {
                        surfaceTab = BookmarkTab.INSTANCE;
                    } else if (longTabId == 1603421209951282L) {
                        surfaceTab = NotificationsTab.INSTANCE;
                    } else {
                        // Once an injected tab's id matches, it is kept and every later check is
                        // skipped. Otherwise it is replaced by the next candidate.
                        surfaceTab = (TabTag)ServiceLocator.getInstance(1, 8645, tabTagServiceHolder.injector);
                        if (longTabId == ((TabTag)surfaceTab).getTabId()) {
                            // keep the injected tab
                        } else if (longTabId == 513746992167374L) {
                            surfaceTab = GamesTab.INSTANCE;
                        } else {
                            surfaceTab = (TabTag)ServiceLocator.getInstance(2, 8644, tabTagServiceHolder.injector);
                            if (longTabId == ((TabTag)surfaceTab).getTabId()) {
                                // keep the injected tab
                            } else if (longTabId == 586254444758776L) {
                                surfaceTab = SavedTab.INSTANCE;
                            } else if (longTabId == 190055527696468L) {
                                surfaceTab = TimelineTab.INSTANCE;
                            } else if (longTabId == 250100865708545L) {
                                surfaceTab = PagesTab.INSTANCE;
                            } else if (longTabId == 1980353225537195L) {
                                surfaceTab = AgoraSurfaceTab.INSTANCE;
                            } else {
                                surfaceTab = (TabTag)ServiceLocator.getInstance(0, 17537, tabTagServiceHolder.injector);
                                if (longTabId == ((TabTag)surfaceTab).getTabId()) {
                                    // keep the injected tab
                                } else if (longTabId == 977114232337111L) {
                                    surfaceTab = JobsTab.INSTANCE;
                                } else if (longTabId == 2166827706737654L) {
                                    surfaceTab = CompassSurfaceTab.INSTANCE;
                                } else if (longTabId == 303257506544370L) {
                                    surfaceTab = GoodwillMemoriesSurfaceTab.INSTANCE;
                                } else {
                                    // An id that matches nothing leaves surfaceTab null, which
                                    // aborts the whole list below.
                                    surfaceTab = null;
                                }

                            }

                        }
                    }

                    // A resolved tab must carry the requested id.
                    isValidTab = true;
                    // Each resolved tab is checked against its own getTabId. A mismatch makes
                    // Preconditions.checkState throw IllegalStateException instead of returning a
                    // list.
                    if ((!(surfaceTab == null)) && ((((TabTag)surfaceTab).getTabId() != longTabId)) ) {
                        isValidTab = false;
                    }

                    Preconditions.checkState(isValidTab);
                }
                // One unresolved id, including a non-numeric one, discards every tab: the bad id
                // is reported under errorCategory and an empty list is returned at once.
                if (surfaceTab == null) {
                    ErrorReporter3 errorReporter3 = (ErrorReporter3)ServiceLocator.getInstance(0, 9850, parser.injector);
                    errorReporter3.report(errorCategory, StringUtils.concatFour("Invalid tab id from server: ", tabId, ". tracking_id: ", null));
                    return ImmutableList.of();

                }

                // The feed and notifications tabs are detected by comparing the raw id string with
                // each singleton's id written as a decimal string.
                if (tabId.equals(Long.toString(((TabTag)FeedTab.INSTANCE).getTabId()))) {
                    hasNewsfeed = true;
                } else if (tabId.equals(Long.toString(((TabTag)NotificationsTab.INSTANCE).getTabId()))) {
                    hasNotifications = true;
                }

                // Tabs are appended in config order, so the built list keeps the server's
                // ordering.
                navTabs.add(surfaceTab);

            }

            // Both the newsfeed and the notifications tab are required.
            if (!hasNewsfeed) {
                // The newsfeed check runs first, so a list missing both tabs logs only
                // "no_newsfeed". The built list is returned only when both flags are set.
                parser.logTabBarLoadError(configurationSource, "no_newsfeed", navigationConfigString, null);
            } else if (!hasNotifications) {
                parser.logTabBarLoadError(configurationSource, "no_notifications", navigationConfigString, null);
            } else {
                return navTabs.build();
            }

        } else {
            // "no_tabs" covers both a null and a zero-length selected array.
            parser.logTabBarLoadError(configurationSource, "no_tabs", navigationConfigString, null);
        }


        // Every path that logged a load error ends here with an empty list.
        return ImmutableList.of();
    }


}
