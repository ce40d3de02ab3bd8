/*
 * Downloads a set of named app modules behind a progress screen, then finishes with a result code
 * and, on success, may launch a follow-up intent. The launching intent supplies the module names,
 * an optional redirect intent and an optional helper name. onBeforeActivityCreate obtains the
 * dependencies, onActivityCreate reads the extras, and onPostCreate checks the names and starts
 * one install request whose completion goes to a listener holding this activity. finishWithResult
 * turns an exit status into the activity result and can rebuild the redirect through a helper
 * chosen by name. The backPressed flag links onBackPressed and finishWithResult: after a back
 * press, finishWithResult sets no result and launches nothing.
 */
package com.facebook.voltron.ui.impl;

import app.video.BaseUriMapHelper;
import app.video.ModuleDownloadCancelListener;
import app.video.ComponentType;
import app.video.ErrorReporter;
import app.video.Logger;
import app.video.ModuleInstallListener;
import app.video.ModuleInstallRequestBuilder;
import app.video.ModuleInstaller;
import app.video.ModuleInstallerFactory;
import app.video.PerfLoggerFactory;
import app.video.ProgressView;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.StringConstants;
import app.video.TaskExecutors;
import app.video.UriHelperHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.facebook.adinterfaces.AdInterfacesUriMapHelper;
import com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.commerce.storefront.helper.StorefrontUriMapHelper;
import com.facebook.compass.surface.CompassSurfaceComponentHelper;
import com.facebook.confirmation.uri.AccountConfirmationUriMapHelper;
import com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper;
import com.facebook.inappupdate.InAppUpdateUriMapHelper;
import com.facebook.jobsearch.tab.JobsTabUriMapHelper;
import com.facebook.katana.activity.photos.PhotosTabUriHelper;
import com.facebook.location.optin.LocationOptInUriMapHelper;
import com.facebook.location.upsell.LocationUpsellUriMapHelper;
import com.facebook.maps.GenericMapsUriMapHelper;
import com.facebook.marketplace.tab.MarketplaceTabUriMapHelper;
import com.facebook.pages.deeplinking.PagesUriMapHelper;
import com.facebook.pages.tab.util.PagesTabComponentHelper;
import com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper;
import com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper;
import com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper;
import com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper;
import com.facebook.payments.transactionhub.HubLandingActivityComponentHelper;
import com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.search.deeplinks.SearchDeeplinkHelper;
import com.facebook.sotto.SottoUriMapHelper;
import com.facebook.timeline.componenthelper.TimelineUriMapHelper;
import com.facebook.transliteration.ui.activity.TransliterationUriMapHelper;
import com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper;
import com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper;
import com.facebook.widget.friendselector.FriendSelectorUriMapHelper;

import java.util.Arrays;
import com.facebook.content.SecureContextHelper;

public class AppModuleDownloadActivity extends FbFragmentActivity {
    /**
     * Exit statuses understood by finishWithResult. Only EXIT_STATUS_SUCCESSFUL (and the literal
     * 2) map to RESULT_OK, and only EXIT_STATUS_CANCELLED adds extras to the result.
     * EXIT_STATUS_FAILED matches no case, so it ends as a plain RESULT_CANCELED.
     */
    public static final short EXIT_STATUS_FAILED = 212;
    public static final short EXIT_STATUS_SUCCESSFUL = 26;
    public static final short EXIT_STATUS_CANCELLED = 87;

    /**
     * Read from the launching intent in onActivityCreate. If it is null or empty, onPostCreate
     * reports an error and finishes as failed before any install request is built.
     */
    private String[] moduleNames;
    /**
     * Launched after a successful install, either as it is or rebuilt by a helper. When it is
     * null, nothing is launched and the activity simply finishes with RESULT_OK.
     */
    private Intent redirectIntent;
    /**
     * Fully qualified name that picks the helper in finishWithResult's switch. A name with no
     * matching case leaves no helper, and then no launch happens at all, even though the redirect
     * exists.
     */
    private String componentHelperName;
    /**
     * Set only by onBackPressed and never cleared. Once true, further back presses are ignored and
     * finishWithResult keeps the result the back press already set.
     */
    private boolean backPressed = false;
    /**
     * Added to the result only when finishing with EXIT_STATUS_CANCELLED. Nothing in this class
     * assigns it, so it is null unless it is set from outside.
     */
    public String cancelReason = null;

    /**
     * Filled in onBeforeActivityCreate. These must exist before onActivityCreate runs, because it
     * uses performanceLogger straight away and nothing checks them for null.
     */
    public ScopedProvider injector;
    public QuickPerformanceLogger performanceLogger;
    public ModuleInstaller moduleInstaller;
    public SecureContextHelper navigator;
    /**
     * Given a cancel listener in onPostCreate but hidden with GONE right away, so it starts
     * invisible.
     */
    public Button actionButton;



    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        // The extras are read here, before onPostCreate, so the performance marker can be tagged
        // with each module name. A missing array only skips the tagging, because the empty check
        // waits until onPostCreate.
        moduleNames = intent.getStringArrayExtra("app_module_names");
        redirectIntent = (Intent) intent.getParcelableExtra("redirect_intent");
        componentHelperName = intent.getStringExtra("component_helper_name");

        // The marker is started before the names are validated, so launches later rejected for
        // missing names still start it.
        performanceLogger.markerStart(11337734);

        if (moduleNames != null) {
            for (String name : moduleNames) {
                performanceLogger.markerTag(11337734, name);
            }
        }

    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout must be set before the views are looked up. requireViewById is used for the
        // button, which is dereferenced right away.
        setContentView(2132346124);

        findViewById(2131368028);
        actionButton = (Button) requireViewById(2131362894);
        ProgressView progressBar = (ProgressView) findViewById(2131370007);
        progressBar.setVisibility(View.VISIBLE);

        actionButton.setOnClickListener(new ModuleDownloadCancelListener(this));
        actionButton.setVisibility(View.GONE);


        if (Logger.isLoggable(Log.DEBUG)) {
            Arrays.toString(moduleNames);
        }
        // A null or empty array counts as a failure. The error is soft-reported, and
        // EXIT_STATUS_FAILED (212) matches no case in the switch, so the caller gets
        // RESULT_CANCELED with no extras. The return stops an empty install request from being
        // built.
        if (moduleNames == null || moduleNames.length == 0) {
            ((ErrorReporter) ServiceLocator.getService(0, 9850, injector)).softReport("AppModuleDownloadActivity", "Null or empty value for EXTRA_MODULE_NAMES");
            finishWithResult(this, EXIT_STATUS_FAILED);
            return;
        }

        // Every name is added to one request of the default component type. The modules are
        // therefore installed together, and completion is observed once for the whole set, not
        // once per module.
        ModuleInstallRequestBuilder builder = moduleInstaller.getRequest(ComponentType.DEFAULT);
        for (String name : this.moduleNames) {
            builder.addModule(name);
        }

        // The listener is registered on the main executor and holds this activity, so whatever it
        // does with the activity runs on that executor.
        builder.build().addOnCompleteListener(
            TaskExecutors.MAIN, new ModuleInstallListener(AppModuleDownloadActivity.this));

    }

    /**
     * Runs before onActivityCreate. It builds the scoped injector and gets the logger, installer
     * and navigator from the same service locator; later steps use all of them without null
     * checks.
     */
    @Override
    public final void onBeforeActivityCreate(Bundle savedInstanceState) {
        super.onBeforeActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        injector = new ScopedProvider(2, serviceLocator);
        performanceLogger = PerfLoggerFactory.get(serviceLocator);
        moduleInstaller = ModuleInstallerFactory.create(serviceLocator);
        navigator = SecureContextHelper.get(serviceLocator);
    }

    @Override
    public final void onBackPressed() {
        // Only the first back press acts. It also sets backPressed, which makes any later
        // finishWithResult call return without changing the result.
        if (this.backPressed) return;

        this.backPressed = true;
        Intent resultIntent = new Intent();
        // A back press always reports RESULT_CANCELED with a cancel-reason extra. It does not wait
        // for the install and does not launch the redirect.
        resultIntent.putExtra("app_module_download_cancel_reason", StringConstants.getString(452));
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    /**
     * Maps exitStatus to an activity result, launches the redirect on success, sets the result and
     * finishes. For example, 26 gives RESULT_OK and a possible launch; 87 gives RESULT_CANCELED
     * with two extras; 212 gives a plain RESULT_CANCELED.
     */
    public static void finishWithResult(AppModuleDownloadActivity activity, short exitStatus) {
        Logger.isLoggable(Log.DEBUG);
        if (activity.backPressed) {
            // If back button was pressed, just return.
            return;
        }

        // RESULT_CANCELED is the default, so any status not listed below, EXIT_STATUS_FAILED
        // included, is reported to the caller as cancelled.
        int activityResult = Activity.RESULT_CANCELED;
        switch (exitStatus) {
            // A status of 2 falls through to the same branch as EXIT_STATUS_SUCCESSFUL, so it is
            // also treated as success.
            case 2:
            case EXIT_STATUS_SUCCESSFUL:
                activityResult = Activity.RESULT_OK;
                break;
            case EXIT_STATUS_CANCELLED:
                activityResult = Activity.RESULT_CANCELED;
                break;
        }

        if (activityResult == Activity.RESULT_OK) {
            // Without a helper name the redirect intent is launched as it is.
            Intent nextIntent = activity.redirectIntent;
            // A helper is looked up only when both the redirect and the helper name are present. A
            // null redirect leaves nextIntent null, so nothing is launched.
            if (nextIntent != null && activity.componentHelperName != null) {
                // The holder comes from the activity's injector, and each helper is then fetched
                // from the holder's own provider, not from the injector.
                UriHelperHolder helperHolder = (UriHelperHolder) ServiceLocator.getService(1, 33057, activity.injector);
                Object mapHelper = null;
                // The match is on the exact string. Every case produces an object that is later
                // used as a BaseUriMapHelper, so each listed helper type must be one for the cast
                // below to succeed.
                switch (activity.componentHelperName) {
                    case "com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper":
                        mapHelper = (AdCenterUriMapHelper) ServiceLocator.getService(2, 24778, helperHolder.provider);
                        break;
                    case "com.facebook.adinterfaces.AdInterfacesUriMapHelper":
                        mapHelper = (AdInterfacesUriMapHelper) ServiceLocator.getService(3, 49249, helperHolder.provider);
                        break;
                    case "com.facebook.commerce.storefront.helper.StorefrontUriMapHelper":
                        mapHelper = (StorefrontUriMapHelper) ServiceLocator.getService(4, 9694, helperHolder.provider);
                        break;
                    case "com.facebook.compass.surface.CompassSurfaceComponentHelper":
                        mapHelper = (CompassSurfaceComponentHelper) ServiceLocator.getService(5, 10491, helperHolder.provider);
                        break;
                    case "com.facebook.confirmation.uri.AccountConfirmationUriMapHelper":
                        mapHelper = (AccountConfirmationUriMapHelper) ServiceLocator.getService(6, 34233, helperHolder.provider);
                        break;
                    case "com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper":
                        mapHelper = (EventsInviteFriendsUriMapHelper) ServiceLocator.getService(7, 10558, helperHolder.provider);
                        break;
                    case "com.facebook.inappupdate.InAppUpdateUriMapHelper":
                        mapHelper = (InAppUpdateUriMapHelper) ServiceLocator.getService(8, 33014, helperHolder.provider);
                        break;
                    case "com.facebook.jobsearch.tab.JobsTabUriMapHelper":
                        mapHelper = (JobsTabUriMapHelper) ServiceLocator.getService(9, 11197, helperHolder.provider);
                        break;
                    case "com.facebook.katana.activity.photos.PhotosTabUriHelper":
                        mapHelper = (PhotosTabUriHelper) ServiceLocator.getService(10, 17718, helperHolder.provider);
                        break;
                    case "com.facebook.location.optin.LocationOptInUriMapHelper":
                        mapHelper = (LocationOptInUriMapHelper) ServiceLocator.getService(11, 9147, helperHolder.provider);
                        break;
                    case "com.facebook.location.upsell.LocationUpsellUriMapHelper":
                        mapHelper = (LocationUpsellUriMapHelper) ServiceLocator.getService(12, 9148, helperHolder.provider);
                        break;
                    case "com.facebook.maps.GenericMapsUriMapHelper":
                        mapHelper = (GenericMapsUriMapHelper) ServiceLocator.getService(13, 9644, helperHolder.provider);
                        break;
                    case "com.facebook.marketplace.tab.MarketplaceTabUriMapHelper":
                        mapHelper = (MarketplaceTabUriMapHelper) ServiceLocator.getService(14, 9145, helperHolder.provider);
                        break;
                    case "com.facebook.pages.deeplinking.PagesUriMapHelper":
                        mapHelper = (PagesUriMapHelper) ServiceLocator.getService(15, 24598, helperHolder.provider);
                        break;
                    case "com.facebook.pages.tab.util.PagesTabComponentHelper":
                        mapHelper = (PagesTabComponentHelper) ServiceLocator.getService(16, 24597, helperHolder.provider);
                        break;
                    case "com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper":
                        mapHelper = (CheckoutActivityComponentHelper) ServiceLocator.getService(17, 33366, helperHolder.provider);
                        break;
                    case "com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper":
                        mapHelper = (CustomTabMainActivityComponentHelper) ServiceLocator.getService(18, 32978, helperHolder.provider);
                        break;
                    case "com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper":
                        mapHelper = (PaymentsReceiptActivityComponentHelper) ServiceLocator.getService(19, 33365, helperHolder.provider);
                        break;
                    case "com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper":
                        mapHelper = (PaymentsSubscriptionReceiptActivityComponentHelper) ServiceLocator.getService(20, 33364, helperHolder.provider);
                        break;
                    case "com.facebook.payments.transactionhub.HubLandingActivityComponentHelper":
                        mapHelper = (HubLandingActivityComponentHelper) ServiceLocator.getService(21, 32977, helperHolder.provider);
                        break;
                    case "com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper":
                        mapHelper = (HubSettingsActivityComponentHelper) ServiceLocator.getService(22, 32976, helperHolder.provider);
                        break;
                    case "com.facebook.search.deeplinks.SearchDeeplinkHelper":
                        mapHelper = (SearchDeeplinkHelper) ServiceLocator.getService(24, 17937, helperHolder.provider);
                        break;
                    case "com.facebook.sotto.SottoUriMapHelper":
                        mapHelper = (SottoUriMapHelper) ServiceLocator.getService(25, 24801, helperHolder.provider);
                        break;
                    case "com.facebook.timeline.componenthelper.TimelineUriMapHelper":
                        mapHelper = (TimelineUriMapHelper) ServiceLocator.getService(23, 9648, helperHolder.provider);
                        break;
                    case "com.facebook.transliteration.ui.activity.TransliterationUriMapHelper":
                        mapHelper = (TransliterationUriMapHelper) ServiceLocator.getService(26, 17720, helperHolder.provider);
                        break;
                    case "com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper":
                        mapHelper = (DebugUniversalFeedbackActivityUriMapHelper) ServiceLocator.getService(27, 9146, helperHolder.provider);
                        break;
                    case "com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper":
                        mapHelper = (ChannelFeedActivityUriMapHelper) ServiceLocator.getService(28, 26416, helperHolder.provider);
                        break;
                    case "com.facebook.widget.friendselector.FriendSelectorUriMapHelper":
                        mapHelper = (FriendSelectorUriMapHelper) ServiceLocator.getService(29, 9646, helperHolder.provider);
                        break;
                }
                // The launch goes ahead only if the helper was found and reports itself enabled. A
                // misspelled name or a disabled helper sets nextIntent to null, so no activity
                // starts but the caller still gets RESULT_OK.
                if (mapHelper != null && ((BaseUriMapHelper) mapHelper).isEnabled()) {
                    nextIntent = ((BaseUriMapHelper) mapHelper).buildIntent(activity.redirectIntent);
                } else {
                    nextIntent = null;
                }
            }
            if (nextIntent != null) {
                // With FLAG_ACTIVITY_FORWARD_RESULT, the launched activity sends its result to
                // this activity's caller rather than to this activity. The start goes through the
                // navigator, with this activity as the context.
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.navigator.startActivity(nextIntent, activity);
            }
        }

        // Only an explicit cancel attaches extras: a fixed reason under the cancel-reason key,
        // plus cancelReason under a key taken from the string constants.
        if (exitStatus == EXIT_STATUS_CANCELLED) {
            final Intent intent = new Intent()
                .putExtra("app_module_download_cancel_reason", StringConstants.getString(453))
                .putExtra(StringConstants.getString(454), activity.cancelReason);
            activity.setResult(activityResult, intent);
        } else {
            // Success and every other status set only the result code, with no extras.
            activity.setResult(activityResult);
        }
        // Reached on every path unless back was pressed, including after a redirect launch, so
        // this screen never stays on the back stack after an outcome.
        activity.finish();
    }
}
