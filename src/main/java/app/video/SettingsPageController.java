/*
 * Puts a preference activity inside a custom frame and sends setting changes to a shared event
 * bus. setupListView styles the activity's list and inflates the wrapper layout, so it must run
 * before wrapActivityContent. wrapActivityContent moves the activity's content into that wrapper
 * and sets up the toolbar title. logSetting posts a SettingsEvent to the process-wide
 * SettingsEventBus.
 */
package app.video;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbPreferenceActivity;
import androidx.core.content.ContextCompat;

public final class SettingsPageController {
    private AnalyticsLogger6 eventBusHost;
    private ListView listView;
    public TextView titleView;
    public CacheProvider toolbar;
    private ViewGroup wrapperView;

    public SettingsPageController(AnalyticsLogger6 alarmSchedulerProvider) {
        this.eventBusHost = alarmSchedulerProvider;
    }

    public static final SettingsPageController create(InjectorContext injector) {
        return new SettingsPageController(AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    public final void wrapActivityContent(FbPreferenceActivity fbPreferenceActivity) {
        ViewGroup viewGroup = (ViewGroup) fbPreferenceActivity.findViewById(android.R.id.content);
        ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
        // Skips re-wrapping when the wrapper is already the content root, so repeated calls still
        // leave a single wrapper.
        if (viewGroup2 != this.wrapperView) {
            // The original content is detached from the root before it is added to the wrapper's
            // container, since a view can have only one parent.
            viewGroup.removeView(viewGroup2);
            viewGroup.addView(this.wrapperView);
            ((ViewGroup) this.wrapperView.findViewById(2131366276)).addView(viewGroup2);
            SettingsStyler.apply(fbPreferenceActivity);
            this.toolbar = (CacheProvider) fbPreferenceActivity.findViewById(2131370004);
            this.toolbar.setToolbarListener(new BackNavigationListener(fbPreferenceActivity));
            ViewGroup linearLayout = (ViewGroup) LayoutInflater.from(new ContextThemeWrapper(fbPreferenceActivity, 2132542672)).inflate(2132411108, null);
            this.titleView = (TextView) linearLayout.findViewById(2131369995);
            CacheProvider cacheProvider = this.toolbar;
            // The title colour is overridden only for a ThemedToolbar that reports a custom title
            // colour; other toolbars keep the inflated colour.
            if (cacheProvider instanceof ThemedToolbar && ((ThemedToolbar) cacheProvider).usesCustomTitleColor()) {
                this.titleView.setTextColor(ContextCompat.getColor(fbPreferenceActivity, 2131100813));
            }
            this.toolbar.setCustomView(linearLayout);
            linearLayout.findViewById(2131366312);
        }
    }

    public final void setupListView(FbPreferenceActivity fbPreferenceActivity) {
        this.listView = fbPreferenceActivity.getListView();
        ListStyler.setBackgroundColor(this.listView, ColorTokenResolver.resolve(fbPreferenceActivity.getBaseContext(), ColorToken.LIST_BACKGROUND));
        // -1 is opaque white as an ARGB int.
        this.listView.setCacheColorHint(-1);
        this.listView.setDivider(null);
        this.listView.setContentDescription("Internal Settings List View");
        this.listView.setPadding(0, this.listView.getPaddingTop(), 0, this.listView.getPaddingBottom());
        this.listView.setSelector(ContextThemeWrapperHelper.resolveDrawable(fbPreferenceActivity, android.R.attr.listSelector, 0));
        // 2 is View.OVER_SCROLL_NEVER.
        this.listView.setOverScrollMode(2);
        if (this.listView.getParent() != null && this.listView.getParent() instanceof View) {
            ((View) this.listView.getParent()).setPadding(0, 0, 0, 0);
        }
        // wrapperView is assigned only here, and wrapActivityContent adds it to the activity, so
        // this call must come first.
        this.wrapperView = (ViewGroup) fbPreferenceActivity.getLayoutInflater().inflate(2132346817, null);
    }

    public final void logSetting(String str, Object obj) {
        AnalyticsLogger6 alarmSchedulerProvider = this.eventBusHost;
        // The bus is created once, with the first caller's logger; later controllers reuse it
        // whatever their own eventBusHost is.
        if (SettingsEventBus.instance == null) {
            SettingsEventBus.instance = new SettingsEventBus(alarmSchedulerProvider);
        }
        SettingsEventBus settingsEventBus = SettingsEventBus.instance;
        settingsEventBus.post(new SettingsEvent(str, obj));
    }
}
