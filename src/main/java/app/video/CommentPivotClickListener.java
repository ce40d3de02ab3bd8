/*
 * Handles a tap on the comment pivot snackbar's view button by recording the click in the comment
 * pivot funnel and event log, then opening the thread either inline through FreddieLauncher or
 * through the host's thread navigator. The host controller provides the shared state: its
 * impression logger, scoped provider, root view and navigator. MessengerEligibility mode and
 * gatekeepers pick the path. On the inline path threadId must be a decimal string, because it is
 * parsed with Long.parseLong.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

public final class CommentPivotClickListener implements View.OnClickListener {
  public final CommentPivotViewController host;
  public final String threadId;
  public final boolean isGroupThread;

  public CommentPivotClickListener(CommentPivotViewController host, String threadId, boolean isGroupThread) {
    this.host = host;
    this.threadId = threadId;
    this.isGroupThread = isGroupThread;
  }

  @Override
  public final void onClick(View view) {
    PivotImpressionLogger impressionLogger = this.host.impressionLogger;
    // The click is added as a funnel action before endFunnel runs, so it is recorded in the funnel
    // before the funnel closes.
    impressionLogger.funnelLogger.addActionToFunnel(AnalyticsEventName.COMMENT_PIVOT_FUNNEL, "snackbar_view_button_clicked");
    impressionLogger.eventLogger.logEvent("snackbar_view_button_clicked");
    impressionLogger.funnelLogger.endFunnel(AnalyticsEventName.COMMENT_PIVOT_FUNNEL);
    MessengerEligibility eligibility = (MessengerEligibility)ServiceLocator.getInstance(0, 33264, this.host.scopedProvider);
    boolean primaryMode = eligibility.isPrimaryMode();
    boolean launchInline = false;
    // The mode picks which gatekeeper pair and which eligibility check apply. Either gatekeeper
    // alone is enough: in primary mode with the first flag off and the second on, flagged is true
    // and the check is skipped by short-circuit.
    if (primaryMode) {
      boolean firstFlag = ((GatekeeperStore3) eligibility.gatekeepers).isEnabled(287054143888221L);
      boolean secondFlag = ((GatekeeperStore3) eligibility.gatekeepers).isEnabled(287054143953758L);
      boolean flagged;
      if (!firstFlag) {
        flagged = secondFlag;
      } else {
        flagged = true;
      }

      if (flagged || MessengerEligibility.checkPrimaryEligibility(eligibility)) {
        launchInline = true;
      }
    } else {
      boolean firstFlag = ((GatekeeperStore3) eligibility.gatekeepers).isEnabled(287054144019295L);
      boolean secondFlag = ((GatekeeperStore3) eligibility.gatekeepers).isEnabled(287054144084832L);
      boolean flagged;
      if (!firstFlag) {
        flagged = secondFlag;
      } else {
        flagged = true;
      }

      if (flagged || MessengerEligibility.checkSecondaryEligibility(eligibility)) {
        launchInline = true;
      }
    }

    if (launchInline) {
      ((InboxPrefetcher)ServiceLocator.getInstance(2, 33281, this.host.scopedProvider)).prefetch();
      CommentPivotViewController controller = this.host;
      ThreadLaunchContext launchContext = (ThreadLaunchContext)ServiceLocator.getInstance(1, 33267, controller.scopedProvider);
      Context context = controller.rootView.getContext();
      // A non-numeric threadId throws NumberFormatException here, and this method does not catch
      // it. The navigator paths below pass the string without parsing it.
      long parsedThreadId = Long.parseLong(this.threadId);
      boolean groupThread = this.isGroupThread;
      long launchTime = WallTime.now();
      ThreadKey threadKey;
      if (groupThread) {
        threadKey = ThreadKey.forGroup(parsedThreadId);
      } else {
        // A one-to-one key pairs the other party's id with the logged-in user's id, which is
        // parsed from User.id.
        threadKey = ThreadKey.forOneToOne(parsedThreadId, Long.parseLong(((User)ServiceLocator.getInstance(0, 8789, launchContext.scopedProvider)).id));
      }

      // The logger params and the details params share one launchTime, so both carry the same
      // timestamp.
      LoggerParamsBuilder loggerBuilder = DefaultFreddieLoggerParams.newBuilder("fb_feed:comment_pivot_view_button", threadKey);
      loggerBuilder.launchTime = launchTime;
      loggerBuilder.setSurface("INBOX");
      DetailsParamsBuilder paramsBuilder = FreddieMessengerParams.newBuilder(launchTime, new DefaultFreddieLoggerParams(loggerBuilder), threadKey);
      FreddieUiConfigBuilder uiConfigBuilder = new FreddieUiConfigBuilder();
      uiConfigBuilder.storyContextUi = false;
      uiConfigBuilder.standardUi = true;
      uiConfigBuilder.commentPivotUi = true;
      paramsBuilder.setUiConfig(new FreddieMessengerUIConfigParams(uiConfigBuilder));
      // The header title is set to an empty string rather than left unset.
      paramsBuilder.headerTitle = "";
      FreddieMessengerParams params = paramsBuilder.build();
      // With extended launch the launcher gets the extra option flags and the method returns;
      // otherwise the plain launch below is used.
      if (((MessengerEligibility)ServiceLocator.getInstance(2, 33264, launchContext.scopedProvider)).useExtendedLaunch()) {
        ((FreddieLauncher)ServiceLocator.getInstance(1, 33266, launchContext.scopedProvider)).launchWithOptions(context, params, false, false, true);
        return;
      }

      ((FreddieLauncher)ServiceLocator.getInstance(1, 33266, launchContext.scopedProvider)).launch(context, params);
    } else if (this.isGroupThread) {
      CommentPivotViewController controller = this.host;
      controller.threadNavigator.openGroupThread(controller.rootView.getContext(), this.threadId, "comment_pivots");
    } else {
      CommentPivotViewController controller = this.host;
      controller.threadNavigator.openUserThread(controller.rootView.getContext(), this.threadId, "comment_pivots");
    }

  }
}
