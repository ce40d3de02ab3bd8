/*
 * Shared state for one PQI send: the action fills in the ids and the dialog, the cancel listener
 * sets cancelled, and the runnable and callback read them. The constructor only resolves services,
 * so userId, pageId, pqiType and dialog stay null until performAction sets them.
 */
package app.video;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class PagePqiSendState {
    public final BannerDialogFactory bannerFactory;
    public final GraphQlExecutor graphQlExecutor;
    public final ExecutorService uiExecutor;
    public final ErrorReporter3 logger;
    public final ScheduledExecutorService scheduledExecutor;
    public BannerDialog dialog;
    public boolean cancelled = false;
    public String userId;
    public String pageId;
    public String pqiType;

    public PagePqiSendState(InjectorContext context) {
        bannerFactory = new BannerDialogFactory(context);
        graphQlExecutor = GraphQlExecutor.get(context);
        uiExecutor = ExecutorsModule.getTypeaheadExecutor(context);
        logger = ErrorReporterProvider.get(context);
        scheduledExecutor = ExecutorsModule.getSharedBackgroundScheduler(context);
    }
}
