/*
 * Routes three report-flow queries to one MibIntegrityInterface and wraps each in start and end
 * log records keyed by ids from the shared InterfaceSpecFactory counter. Every method first calls
 * ensureProvider, then acts only when the style argument is "mib_style_group_chat_room" and
 * isEnabled holds. When that gate passes, an implementation-level pair of records with its own id
 * nests inside the interface-level pair. hasCustomReportFlow reports whether the gate passes,
 * launchCustomReportFlow shows a small icon dialog and starts an asynchronous query whose callback
 * receives that dialog, and getSendFeedbackConfiguration returns null in every case.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;
import com.facebook.litho.AlignmentValues;
import com.google.common.util.concurrent.Futures;
import com.facebook.litho.IconComponent;
import com.facebook.litho.ComponentBuilder4;

public final class MibIntegrityRegistry {
    /**
     * Created once in the constructor and used by all three methods; its logger, provider and
     * enabled check drive every call.
     */
    private final MibIntegrityInterface impl;

    public MibIntegrityRegistry(String str, Context context) {
        // A name passes only when its hash matches the constant and it also equals "MibIntegrity";
        // anything else, such as "mibintegrity", throws, and a null name throws from hashCode.
        if (!(str.hashCode() == 2066447303 && str.equals("MibIntegrity"))) {
            throw new RuntimeException(StringUtil.concat("Invalid registry name \"", str, "\"!"));
        }
        this.impl = new MibIntegrityInterface(context);
    }

    /**
     * Returns null whether or not the gate passes; the gate only decides whether implementation
     * start and end records are logged between the interface records.
     */
    public final SendFeedbackConfiguration getSendFeedbackConfiguration(String str) {
        MibIntegrityInterface mibIntegrityInterface = this.impl;
        // Ids come from one counter shared with the other interfaces, so each call gets its own id
        // and its end record reuses the id of its start record.
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        mibIntegrityInterface.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "getSendFeedbackConfiguration", andIncrement);
        try {
            MibIntegrityInterface.ensureProvider(mibIntegrityInterface);
            // A null style throws a NullPointerException here, after the start record is written,
            // and the catch below still writes the end record.
            if (str.equals("mib_style_group_chat_room") && MibIntegrityInterface.isEnabled(mibIntegrityInterface)) {
                int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                mibIntegrityInterface.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "getSendFeedbackConfiguration", andIncrement2);
                mibIntegrityInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "getSendFeedbackConfiguration", null, andIncrement2);
            }
        } catch (Throwable th) {
            // On failure the interface end record is written here with a null error and the
            // throwable is rethrown, so the end call after the try runs only on success and each
            // call is ended exactly once.
            mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "getSendFeedbackConfiguration", null, andIncrement);
            throw th;
        }
        mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "getSendFeedbackConfiguration", null, andIncrement);
        return null;
    }

    /**
     * str selects the gate as in the other methods, while str2 only becomes a query variable. The
     * method returns once the dialog is shown and the fetch is queued; the report result arrives
     * later on the delegate's callback executor.
     */
    public final void launchCustomReportFlow(String str, String str2) {
        MibIntegrityInterface mibIntegrityInterface = this.impl;
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        mibIntegrityInterface.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", andIncrement);
        // Holds an Exception thrown by the report flow so both end records carry it; a Throwable
        // that is not an Exception, or a failure in ensureProvider, leaves it null.
        Exception exc = null;
        try {
            MibIntegrityInterface.ensureProvider(mibIntegrityInterface);
            if (str.equals("mib_style_group_chat_room") && MibIntegrityInterface.isEnabled(mibIntegrityInterface)) {
                int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                mibIntegrityInterface.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", andIncrement2);
                try {
                    try {
                        // Both services are read from the provider that ensureProvider was called
                        // on just above.
                        Context context = (Context) ServiceLocator.get(0, 41297, mibIntegrityInterface.provider);
                        MessengerThreadSummaryReportDialogDelegate reportDelegate = (MessengerThreadSummaryReportDialogDelegate) ServiceLocator.get(1, 10327, mibIntegrityInterface.provider);
                        // A fresh listener is made per call; its callbacks do nothing, so
                        // submitting or cancelling a report has no further effect from here.
                        ReportResultListener reportResultListener = new ReportResultListener();
                        ModelUtils.checkNotNull(context, "context");
                        ModelUtils.checkNotNull("GROUPS_TAB_CHAT_ROW", "frxEntryPoint");
                        ModelUtils.checkNotNull("group", "location");
                        ModelUtils.checkNotNull(reportResultListener, "resultListener");
                        // The dialog holds only a centred 24 by 24 icon and is shown before the
                        // query is sent, so it stays up while the fetch runs. It is handed to
                        // ReportFlowCallback together with the same entry point, location,
                        // listener and context.
                        Dialog dialog = new Dialog(context);
                        LithoView lithoView = new LithoView(context);
                        ComponentBuilderCBuilderShape1_0S0100000 create = IconComponent.create(lithoView.A0G);
                        ((ComponentBuilder4) create).setAlignItems(AlignmentValues.CENTER);
                        ((ComponentBuilder4) create).setWidth(24.0f);
                        ((ComponentBuilder4) create).setHeight(24.0f);
                        lithoView.A0d((IconComponent) create.A00);
                        dialog.setContentView(lithoView);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so only the icon shows; when the
                            // dialog has no window, the default background stays.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog.show();
                        // str2 and the fixed entry point and location strings become query
                        // arguments, and the same two fixed strings go to the callback so both
                        // sides agree.
                        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(429);
                        query.A0I(str2, 113);
                        query.A0I("GROUPS_TAB_CHAT_ROW", 47);
                        query.A0I("group", 71);
                        GraphQLRequest create2 = GraphQLRequest.create(query);
                        // FETCH_AND_FILL is set before the request is handed to the client.
                        create2.setFetchPolicy(FetchPolicy.FETCH_AND_FILL);
                        ModelUtils.checkNotNull(create2, "GraphQLRequest.create(qu\u2026chePolicy.FETCH_AND_FILL)");
                        // Futures.addCallback runs the callback on reportDelegate.callbackExecutor
                        // when the fetch future completes, so a failed fetch reaches the callback
                        // instead of being thrown here.
                        Futures.addCallback(reportDelegate.graphQlClient.fetch(create2), new ReportFlowCallback(reportDelegate, dialog, "GROUPS_TAB_CHAT_ROW", "group", reportResultListener, context), reportDelegate.callbackExecutor);
                    } catch (Exception e) {
                        exc = e;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Ends the implementation record with the captured exception, then rethrows so
                    // the outer catch also ends the interface record with it.
                    mibIntegrityInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", exc, andIncrement2);
                    throw th;
                }
                mibIntegrityInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", null, andIncrement2);
            }
        } catch (Throwable th2) {
            mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", exc, andIncrement);
            throw th2;
        }
        mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "launchCustomReportFlow", null, andIncrement);
    }

    /**
     * Returns true only for "mib_style_group_chat_room" with isEnabled true; for example,
     * "mib_style_unset" gives false, and no implementation records are logged.
     */
    public final boolean hasCustomReportFlow(String str) {
        MibIntegrityInterface mibIntegrityInterface = this.impl;
        int andIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
        mibIntegrityInterface.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "hasCustomReportFlow", andIncrement);
        boolean hasFlow = false;
        try {
            MibIntegrityInterface.ensureProvider(mibIntegrityInterface);
            if (str.equals("mib_style_group_chat_room") && MibIntegrityInterface.isEnabled(mibIntegrityInterface)) {
                int andIncrement2 = InterfaceSpecFactory.requestCounter.getAndIncrement();
                mibIntegrityInterface.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "hasCustomReportFlow", andIncrement2);
                mibIntegrityInterface.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB", "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "hasCustomReportFlow", null, andIncrement2);
                // Set only after the implementation end record, so a throw from isEnabled or the
                // logger propagates instead of returning a result.
                hasFlow = true;
            }
        } catch (Throwable th) {
            mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "hasCustomReportFlow", null, andIncrement);
            throw th;
        }
        mibIntegrityInterface.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", "hasCustomReportFlow", null, andIncrement);
        return hasFlow;
    }
}
