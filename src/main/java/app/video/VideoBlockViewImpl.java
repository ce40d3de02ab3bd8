/*
 * Binds a document video block to the host's player view. The constructor resolves services from
 * the injector, registers plugins and two event listeners, and creates the controls overlay and
 * seek bar. bindVideo copies a VideoBlockState into fields, computes autoplay, builds the playback
 * state machine in configureStateMachine and attaches controls in bindPlayerControls, then swaps
 * plugins depending on whether the block is inline and sizes the player. The shared
 * VideoStateDelegate holds the player and machine; isExpanded reads it, while
 * configureStateMachine and onReset clear it. onStart binds the animator and subscribes four
 * listeners, and onStop unbinds and unsubscribes the same four.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.Video360NuxAnimationPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.settings.VideoAutoPlaySettingsChecker;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Creating an instance has side effects beyond this object: the constructor adds plugins to the
 * host and registers playbackListener and stateListener on the injected eventBus.
 */
public class VideoBlockViewImpl extends BaseBlockView
    implements BlockView,
        BlockLifecycle,
        BlockStateAware,
        BlockEventHandler,
        BlockAttachListener,
        CallerContextable {

  /**
   * Passed as the callerContext of the PluginState that bindVideo builds for player setup.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A05(VideoBlockViewImpl.class);

  /**
   * Read once in the constructor and final. It must be assigned before initPlugins runs, because
   * initPlugins reads it to decide whether chromePlugin is created.
   */
  public final boolean isPluginLoadEnabled;
  public GatekeeperStore2 mobileConfig;
  public ConfigHolder2 navigationHelper;
  /**
   * Set to true in the constructor before initPlugins. initPlugins creates controllerPlugin only
   * when it is true, and bindPlayerControls returns at once when it is false.
   */
  public boolean isInitialized;
  /**
   * Set to true in the constructor. Together with full controls, it decides whether
   * bindPlayerControls attaches the seek bar.
   */
  private boolean isSeekBarEnabled;

  // ─── Core state flags ───────────────────────────────────────────────────────

  public boolean isActive;

  /**
   * Computed in bindVideo before configureStateMachine runs. It decides which APPLICATION_AUTOPLAY
   * transitions get recorded and which state returnTo points to, and it is copied into the
   * delegate's stateTrackingEnabled.
   */
  public boolean isAutoplayEnabled;

  public boolean isReady;

  public boolean isEnabled = true;

  public boolean isInlineVideo;

  /**
   * Copied from videoBlockState.params.Bbl() in bindVideo and passed to animator.bind in onStart.
   */
  public boolean hasInlineAudio;

  // ─── Sub-components ─────────────────────────────────────────────────────────

  public VideoAutoPlaySettingsChecker autoPlayChecker;
  /**
   * Its isEnabled result decides whether the schedule methods post their runnable now or keep it
   * in pendingActions.
   */
  public AutoplayPolicy2 videoSettings;
  public BlockEventBus eventBus;
  public EventBus networkEventBus;
  public GatekeeperStore2 gatekeepers;
  public GatekeeperStore3 experiments;
  /**
   * Read once in the constructor from FeatureFlags.get(). When it is true, initPlugins adds a
   * CastButtonPlugin to the player.
   */
  public Boolean hasCastButton;
  public VideoStateLogger videoStateLogger;
  /**
   * Process-wide ItemStateResolver singleton filled in the constructor. getVideoState returns it
   * for instances that are not a VideoBlockViewVariant.
   */
  public ItemStateResolver sharedPlayerState;
  /**
   * Holds the player, the state machine, the saved state and the control flags.
   * configureStateMachine fills these, and onReset and a rebind clear them.
   */
  public VideoStateDelegate playbackStateMachine;
  public DisplayMetricsHelper displayMetrics;
  public ViewVisibilityTracker pluginAdapter;
  public PlayerHelper playerHelper;
  public ErrorReporter3 logger;

  /**
   * Raw list that stores autoplay and pause runnables in place of posting them when videoSettings
   * reports disabled.
   */
  public final List pendingActions = new ArrayList<>();

  /**
   * Registered once in the constructor. This differs from visibilityListener, networkListener,
   * focusListener and scrollListener, which follow onStart and onStop.
   */
  private final PlaybackListener playbackListener = new VideoBlockListener(this);
  public ViewEventListener noOpListener;
  private final BaseListener stateListener = new ComponentHolder(this);
  private final BaseOwnerListener visibilityListener = new VisibilityOwnerListener(this);
  private final NetworkStateListener networkListener = new VideoNetworkListener(this);

  /**
   * Registered on eventBus in onStart and unregistered in onStop, together with scrollListener.
   */
  public final ConfigHolderSecondary focusListener = new ConfigHolderSecondary(this);
  public final ConfigHolder scrollListener = new ConfigHolder(this);

  // ─── Media identification ───────────────────────────────────────────────────

  public String mediaKey;

  /**
   * Set to the eventTarget passed to bindVideo. It is also written into MediaIdHolder.mediaId and
   * logged in onStart.
   */
  public String sourceTag;
  private int videoWidth;
  private int videoHeight;
  private GraphQLDocumentMediaPresentationStyle presentationStyle;

  // ─── Playback control state ─────────────────────────────────────────────────

  public int pendingCount = 0;
  /**
   * Taken from the block state in bindVideo and given to animator.bind as the start position.
   */
  public float playbackPosition;

  // ─── Player view references ─────────────────────────────────────────────────

  public PlaybackSnapshot controlsPlugin;
  /**
   * Null when construction failed in createSeekBarPlugin. bindPlayerControls tries again before it
   * uses the field.
   */
  public VideoSeekBarPlugin seekBarPlugin;

  /**
   * Created in the constructor. bindPlayerControls creates it again if it is null, and it is also
   * handed to RotatedTouchInterceptor for inline blocks.
   */
  public ControlsLayout controlsView;


  /**
   * Created lazily on the first inline bind and reused on later binds; non-inline binds leave it
   * in place but detach it from the controller.
   */
  private SubtitlePlugin subtitlePlugin;


  /**
   * Created in bindVideo only for inline blocks whose host has no RotatedTouchInterceptor yet.
   */
  public RotatedTouchInterceptor mediaPlugin;
  /**
   * Created only when isPluginLoadEnabled is true, so it may be null. bindVideo checks for null
   * before it builds audio controls.
   */
  public ChromePlugin chromePlugin;
  /**
   * Created only when isInitialized is true. It receives the seek bar, subtitles, controls view
   * and state delegate in bindPlayerControls.
   */
  public ControllerPlugin controllerPlugin;

  // ─── Video layout ───────────────────────────────────────────────────────────

  public SizeSpec videoLayout;

  // ─── Listener lifecycle ─────────────────────────────────────────────────────

  public boolean isSubscribed;

  // ─── Constructor ────────────────────────────────────────────────────────────

    public VideoBlockViewImpl(BlockHost blockHost, View view) {
        // The super call must come first, because getContext, host and the other inherited members
        // used below depend on it.
        super(blockHost, view);
        Context context = getContext();
        // Every service below is resolved through this injector, so they all share the view's
        // context scope.
        InjectorContext injector = ServiceLocator.get(context);

        autoPlayChecker = VideoAutoPlaySettingsChecker.A00(injector);
        videoSettings = AutoplayPolicy2.getInstance(injector);
        navigationHelper = ConfigHolder2.getInstance(injector);
        eventBus = BlockEventBus.get(injector);
        networkEventBus = EventBus.getInstance(injector);
        gatekeepers = GatekeeperStore2.getInstance(injector);
        experiments = GatekeeperStore3.getInstance(injector);
        hasCastButton = FeatureFlags.get();
        videoStateLogger = VideoStateLogger.getInstance(injector);

        // Lazy singleton set-up. The outer null check skips the lock once the instance exists.
        // Inside the lock, a non-null guard from InjectionGuard.acquire is the signal to build the
        // resolver, and it is built from the application-level injector.
        if (ItemStateResolver.instance == null) {
            synchronized (ItemStateResolver.class) {
                InjectionGuard guard = InjectionGuard.acquire(ItemStateResolver.instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appInjector = injector.getApplicationInjector();
                        ItemStateResolver.instance = new ItemStateResolver(
                                GatekeeperStore2.getInstance(appInjector)
                        );
                    } finally {
                        // Released in finally so the guard is freed even if the ItemStateResolver
                        // constructor throws.
                        guard.release();
                    }
                }
            }
        }
        // Read after the guarded block. If no guard was handed out and no instance exists yet,
        // this field stays null.
        sharedPlayerState = ItemStateResolver.instance;

        mobileConfig = GatekeeperStore2.getInstance(injector);
        // The return value is discarded; only the lookup itself happens here.
        AdErrorReporter.getInstance(injector);
        playbackStateMachine = new VideoStateDelegate(injector);
        logger = ErrorReporterProvider.getInstance(injector);
        displayMetrics = DisplayMetricsHelper.getInstance(injector);
        pluginAdapter = ViewVisibilityTracker.getInstance(injector);
        playerHelper = PlayerHelper.getInstance(injector);

        // Both flags and isPluginLoadEnabled must be set before initPlugins, which reads
        // isInitialized and isPluginLoadEnabled.
        isInitialized = true;
        isSeekBarEnabled = true;
        isPluginLoadEnabled = mobileConfig.getBoolean(83, false);

        // The result is discarded here.
        getVideoView();

        // The result is discarded. For a VideoBlockViewVariant this creates its
        // ExtendedStateResolver early; for other instances it only reads sharedPlayerState.
        getVideoState(mobileConfig);

        // Plugins are installed before any listener is registered and before the controls are
        // created.
        initPlugins(blockHost);
        eventBus.register(playbackListener);
        eventBus.register(stateListener);

        // Created last. bindPlayerControls and bindVideo rely on these fields, and they rebuild
        // them only when they are null.
        controlsView = createControlsView();
        seekBarPlugin = createSeekBarPlugin();
    }

    // ─── Controls view creation ──────────────────────────────────────────────────

    private final ControlsLayout createControlsView() {
        // Inflates the controls layout with the host container as parent for layout params but
        // without attaching it. bindPlayerControls adds it to the host itself.
        Context ctx = getContext();
        ViewGroup container = super.host.getContainer();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        return (ControlsLayout)
                inflater.inflate(2132346756, container, false);
    }

    /**
     * Returns null instead of throwing when the plugin's constructor fails. The failure is
     * reported as a soft error tagged with this class's simple name, and every caller checks for
     * null.
     */
    private VideoSeekBarPlugin createSeekBarPlugin() {
        try {
            Context ctx = getContext();
            return new VideoSeekBarPlugin(ctx, null, 0);
        } catch (Exception e) {
            String tag = getClass().getSimpleName();
            LogEntryBuilder entry = SoftError.create(
                    /* tag */      tag,
                    /* message */ "Error while attempting to create VideoSeekBarPlugin");
            entry.exception = e;
            logger.report(entry.build());
            return null;
        }
    }

    // ─── Player control binding ──────────────────────────────────────────────────

  public static void updatePlugins(VideoBlockViewImpl viewImpl) {
      // Takes a PlaybackSnapshot of the current player when one exists. If the state machine is in
      // an EXPANDED state, it also schedules the pause runnable with a null bundle.
      RichDocumentVideoPlayer v = viewImpl.getVideoView();
      if (v != null) {
          viewImpl.controlsPlugin = new PlaybackSnapshot(v);
      }
      if (viewImpl.isExpanded()) {
          viewImpl.scheduleAfterAttach(null);
      }
  }

  /**
   * Walks from the player to the VideoContainerPlugin, its container and the container's margin
   * params, and returns silently at the first null. For example, a marginPx of 16 sets rightMargin
   * to 16, and setLayoutParams makes the container lay out again.
   */
  private static void setRightMargin(VideoBlockViewImpl viewImpl, int marginPx) {
      PlayerView v = viewImpl.getVideoView();
      if (v == null) return;
      VideoContainerPlugin containerPlugin =
              (VideoContainerPlugin) v.getPlugin(VideoContainerPlugin.class);
      if (containerPlugin == null) return;
      ViewGroup container = containerPlugin.container;
      if (container == null) return;
      ViewGroup.MarginLayoutParams lp =
              (ViewGroup.MarginLayoutParams) container.getLayoutParams();
      if (lp == null) return;
      lp.rightMargin = marginPx;
      container.setLayoutParams(lp);
  }

  /**
   * The result can be null; the schedule methods, updatePlugins and setRightMargin check for that.
   */
  public final RichDocumentVideoPlayer getVideoView() {
    return (RichDocumentVideoPlayer) super.host.getVideoView();
  }

  /**
   * A VideoBlockViewVariant gets its own ExtendedStateResolver, created on the first call and
   * cached, so the mobileConfig argument matters only then. Every other instance gets the shared
   * singleton.
   */
  public final ItemStateResolver getVideoState(GatekeeperStore2 mobileConfig) {
    if (!(this instanceof VideoBlockViewVariant)) {
      return sharedPlayerState;
    }
    VideoBlockViewVariant variant = (VideoBlockViewVariant) this;
    if (variant.stateResolver == null) {
        variant.stateResolver = new ExtendedStateResolver(mobileConfig);
    }
    return variant.stateResolver;
  }

  // ─── Lifecycle and Scheduling ───────────────────────────────────────────────

  public void scheduleAfterLayout(Bundle bundle) {
    // Builds an autoplay runnable for this block each time it is called.
    VideoAutoplayRunnable vo = new VideoAutoplayRunnable(this, this);
    // When the policy is enabled, the runnable goes onto the player view's message queue, or the
    // host handler's queue if there is no player. Otherwise it is only appended to pendingActions.
    if (videoSettings.isEnabled()) {
      RichDocumentVideoPlayer videoView = getVideoView();

      if (videoView != null) {
        videoView.post(vo);
      } else {
        holder.handler.post(vo);
      }
    } else {
      pendingActions.add(vo);
    }
  }

  public void scheduleAfterAttach(Bundle bundle) {
    // Same routing as scheduleAfterLayout, but with a pause runnable. updatePlugins calls this
    // with a null bundle while the block is expanded.
    VideoBlockPauseRunnable vo = new VideoBlockPauseRunnable(this, this);
    if (videoSettings.isEnabled()) {
      RichDocumentVideoPlayer videoView = getVideoView();

      if (videoView != null) {
        videoView.post(vo);
      } else {
        holder.handler.post(vo);
      }
    } else {
      pendingActions.add(vo);
    }
  }

  /**
   * Called by bindVideo after configureStateMachine, because it hands playbackStateMachine to the
   * controller and binds the controls layout to it.
   */
  public final void bindPlayerControls(VideoBlockState videoBlockState) {
      if (!isInitialized) return;

      // Inflate the controls overlay
      if (controlsView == null) {
          // Recovers the overlay if the field was cleared; otherwise the view made in the
          // constructor is reused.
          controlsView = createControlsView();
      }

      // Attach to host
      super.host.addView(controlsView);

      // Full controls when the control style is A01 or the block is inline
      GraphQLDocumentVideoControlStyle controlStyle = videoBlockState.controlStyle;
      // Uses the same rule as hasControls in configureStateMachine. For example, a style other
      // than A01 on an inline block still gets full controls, while the same style on a non-inline
      // block does not.
      boolean showFullControls =
              (controlStyle == GraphQLDocumentVideoControlStyle.A01) || videoBlockState.isInline;

      // ── Attach seek bar if applicable ──────────────────────────────────────
      if (showFullControls && isSeekBarEnabled) {
          // Tries once more to create a seek bar that failed in the constructor.
          if (seekBarPlugin == null) {
              seekBarPlugin = createSeekBarPlugin();
          }
          VideoSeekBarPlugin sp = seekBarPlugin;
          // With no seek bar, the controller keeps whatever seekBar it already had.
          if (sp != null) {
              // The plugin joins the player, its view is added to the host and to the sink, and
              // the controller gets a reference to the same plugin.
              getVideoView().addPlugin(sp);
              VideoViewHolder svh = seekBarPlugin.videoView;
              super.host.addView(svh);
              super.sink.add(svh);
              controllerPlugin.seekBar = seekBarPlugin;
          }
      }

      // ── Subtitles (inline only) ─────────────────────────────────────────────
      boolean isInline = videoBlockState.isInline;
      // Subtitles are offered only for inline blocks. The plugin instance is kept and reused
      // across binds.
      if (isInline && controllerPlugin != null) {
          if (subtitlePlugin == null) {
              subtitlePlugin = new SubtitlePlugin(getContext());
          }
          controllerPlugin.subtitlePlugin = subtitlePlugin;
      } else {
          // Non-inline binds detach subtitles from the controller; the player plugin itself is
          // removed further below.
          controllerPlugin.subtitlePlugin = null;
      }

      // ── Configure controller plugin ─────────────────────────────────────────
      ControllerPlugin cp = controllerPlugin;
      ControlsLayout cv = controlsView;
      VideoStateDelegate ptc = this.playbackStateMachine;
      // The controller is enabled only for full controls and always gets this view's state
      // delegate.
      cp.controlsView = cv;
      cp.controlsEnabled = showFullControls;
      cp.stateDelegate = ptc;

      // Wire the controls layout to the state delegate + controller
      cv.bind(ptc, cp);

      // ── Sync subtitle plugin with player ───────────────────────────────────
      PlayerView pV = (RichDocumentVideoPlayer) cp.getPlayerView();
      // Keeps the player in step with the controller: it removes any SubtitlePlugin when none is
      // set, and adds the controller's plugin only when none is present, so no second copy is
      // added.
      if (cp.subtitlePlugin == null) {
          pV.removePlugin(SubtitlePlugin.class);
      } else if (pV.getPlugin(SubtitlePlugin.class) == null) {
          pV.addPlugin(cp.subtitlePlugin);
      }

      // ── Apply view tags ─────────────────────────────────────────────────────
      Integer surfaceColor = cp.resources.resolveInt(2131368565);
      // Passes the resolved value twice, with 2, as the tags for the controls layout.
      ViewTagHelper.setTags(cv, surfaceColor, surfaceColor, 2);
  }

    /**
     * Builds the playback state machine and assigns it to the state delegate
     * along with supporting flags and the item state resolver.
     */
    public final void configureStateMachine(VideoBlockState playState) {
        // These three flags choose one of four transition tables below. hasControls follows the
        // same rule as showFullControls in bindPlayerControls.
        boolean isExpandedStyle = playState.presentationStyle == GraphQLDocumentMediaPresentationStyle.A03;
        boolean hasControls = playState.controlStyle == GraphQLDocumentVideoControlStyle.A01 || playState.isInline;
        boolean isInteractive = playState.presentationStyle != GraphQLDocumentMediaPresentationStyle.NON_INTERACTIVE;

        VideoStateDelegate delegate = this.playbackStateMachine;
        ItemStateResolver resolver  = this.getVideoState(this.mobileConfig);

        VideoStateMachine prev = delegate.stateMachine;
        // A rebind clears the same delegate fields as onReset, but only when a player and a
        // machine are both present from an earlier bind.
        if (delegate.player != null && prev != null) {
            delegate.player        = null;
            delegate.stateMachine = null;
            delegate.savedState  = null;
            delegate.playbackState    = null;
            delegate.expanded      = false;
        }

        // The player is attached before the new machine is built and installed at the end of this
        // method.
        delegate.player = this.getVideoView();
        VideoStateMachine machine = new VideoStateMachine();

        // Branches are tested in this order: non-interactive and collapsed with controls, then
        // expanded style, then collapsed with controls, then minimal. For example, NON_INTERACTIVE
        // with control style A01 takes the first branch, NON_INTERACTIVE with no controls falls to
        // the minimal branch, and A03 takes the expanded branch whatever the interactivity.
        boolean isNonInteractiveWithControls = !isInteractive && !isExpandedStyle && hasControls;
        if (isNonInteractiveWithControls) {
            // ── Non-interactive, collapsed, with controls ──────────────────────
            PlayerState cco  = PresetStates.collapsedControlsOnly;
            PlayerState cp  = PresetStates.collapsedPlaying;
            PlayerState cpc = PresetStates.collapsedPlayingControls;

            // Each recordTransition call takes a from state, a reason and a to state. The machine
            // starts in cco, and cp is the same preset as PresetStates.collapsedPlaying.
            machine.currentState = cco;
            machine.recordTransition(
                    cco, AutoplayReason.SYSTEM_VIDEO_PLAY,  cp);
            machine.recordTransition(
                    cco, AutoplayReason.USER_CLICK_MEDIA,   cp);
            machine.recordTransition(
                    cp,  AutoplayReason.USER_CLICK_MEDIA,   cpc);

            // With autoplay, application autoplay can start playback from cco or collapsedIdle,
            // and an autoplay pause returns both playing states to cco. Without autoplay, only the
            // pause exit from cp is added.
            if (isAutoplayEnabled) {
                machine.recordTransition(
                        cco, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedIdle,
                        AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                        cco);
                machine.recordTransition(
                        cpc,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                        cco);
                machine.recordTransition(
                        cco, AutoplayReason.APPLICATION_AUTOPLAY, cp);
            } else {
                machine.recordTransition(
                        cp,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                        cco);
            }
            // System pause, finish and unfocus all return playback to the controls-only state,
            // whichever autoplay setting applies.
            machine.recordTransition(
                    cp, AutoplayReason.SYSTEM_VIDEO_PAUSE,    cco);
            machine.recordTransition(
                    cp, AutoplayReason.SYSTEM_VIDEO_FINISHED, cco);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_CLICK_MEDIA,
                    cpc);
            machine.recordTransition(
                    PresetStates.collapsedIdle,
                    AutoplayReason.USER_CLICK_MEDIA,
                    cpc);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_UNFOCUSED_MEDIA,
                    cco);
            machine.recordTransition(
                    cpc, AutoplayReason.USER_CONTROLLER_PAUSED,    cco);
            // Auto-hiding controls moves from playing-with-controls back to plain
            // collapsedPlaying.
            machine.recordTransition(
                    cpc, AutoplayReason.SYSTEM_AUTOHIDE_CONTROLS,  PresetStates.collapsedPlaying);

        } else if (isExpandedStyle) {
            // ── Expanded mode ──────────────────────────────────────────────────
            PlayerState eco = PresetStates.expandedControlsOnly;

            // Both expanded variants start in expandedControlsOnly. Only this one lets a user
            // click start playback from it.
            if (hasControls) {
                // Expanded + controls
                machine.currentState = eco;
                machine.recordTransition(
                        eco, AutoplayReason.SYSTEM_VIDEO_PLAY,
                        PresetStates.expandedPlaying);
                machine.recordTransition(
                        eco, AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.expandedPlaying);

                if (isAutoplayEnabled) {
                    machine.recordTransition(
                            eco, AutoplayReason.APPLICATION_AUTOPLAY,
                            PresetStates.expandedPlaying);
                    machine.recordTransition(
                            PresetStates.expandedPlaying,
                            AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                            eco);
                    machine.recordTransition(
                            PresetStates.expandedPlayingControls,
                            AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                            eco);
                }
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,    eco);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_FINISHED, eco);
                // A click toggles between expandedPlaying and expandedPlayingControls. Pause,
                // finish, unfocus or a controller pause drops back to eco.
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.expandedPlayingControls);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.USER_UNFOCUSED_MEDIA,           eco);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.USER_CONTROLLER_PAUSED,         eco);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,             eco);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.SYSTEM_VIDEO_FINISHED,          eco);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.SYSTEM_AUTOHIDE_CONTROLS,
                        PresetStates.expandedPlaying);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.expandedPlaying);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.USER_UNFOCUSED_MEDIA,           eco);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,     eco);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,     eco);

            } else {
                // Expanded, no controls
                machine.currentState = eco;
                // Without controls, only system play or application autoplay can start playback
                // from eco.
                machine.recordTransition(
                        eco, AutoplayReason.SYSTEM_VIDEO_PLAY,
                        PresetStates.expandedPlaying);

                if (isAutoplayEnabled) {
                    machine.recordTransition(
                            eco, AutoplayReason.APPLICATION_AUTOPLAY,
                            PresetStates.expandedPlaying);
                    machine.recordTransition(
                            PresetStates.expandedPlaying,
                            AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                            eco);
                    machine.recordTransition(
                            PresetStates.expandedPlayingControls,
                            AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                            eco);
                }
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,    eco);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_FINISHED, eco);
                // Here a click leaves expanded playback for collapsedPlaying. A click or a back
                // press from there returns to expandedPlaying, and pause, finish or unfocus in
                // either state returns to eco.
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.USER_UNFOCUSED_MEDIA,      eco);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,    eco);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_FINISHED, eco);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.expandedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.USER_PRESSED_BACK,
                        PresetStates.expandedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.USER_UNFOCUSED_MEDIA,      eco);
            }

        } else if (hasControls) {
            // ── Collapsed with full controls ────────────────────────────────────
            PlayerState initial   = PresetStates.collapsedControlsOnly;
            // Exits from expanded states lead here. For example, with autoplay on, a scroll finish
            // or a back press from expandedPlaying resumes collapsedPlaying; with autoplay off, it
            // returns to collapsedControlsOnly.
            PlayerState returnTo  = isAutoplayEnabled ? PresetStates.collapsedPlaying : initial;

            machine.currentState = initial;
            machine.recordTransition(
                    initial, AutoplayReason.SYSTEM_VIDEO_PLAY,
                    PresetStates.collapsedPlaying);
            // A click from the collapsed controls-only start goes straight to expanded playback,
            // while system play stays collapsed.
            machine.recordTransition(
                    initial, AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlaying);

            if (isAutoplayEnabled) {
                machine.recordTransition(
                        initial, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedIdle,
                        AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                // With autoplay, application autoplay also resumes the expanded idle and
                // controls-only states into expandedPlayingControls.
                machine.recordTransition(
                        PresetStates.expandedIdle,
                        AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.expandedPlayingControls);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                        initial);
                machine.recordTransition(
                        initial, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.expandedControlsOnly,
                        AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.expandedPlayingControls);
            }
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_PAUSE,    initial);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_FINISHED, initial);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlayingControls);
            machine.recordTransition(
                    PresetStates.collapsedIdle,
                    AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlayingControls);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_UNFOCUSED_MEDIA,      initial);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_FINISHED, initial);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlayingControls);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_SCROLL_FINISHED,      returnTo);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_PRESSED_BACK,         returnTo);
            machine.recordTransition(
                    PresetStates.expandedControlsOnly,
                    AutoplayReason.SYSTEM_VIDEO_PLAY,
                    PresetStates.expandedPlayingControls);

            // Inline blocks stay expanded when paused: a controller pause goes to
            // expandedControlsOnly and a click resumes. Non-inline blocks collapse to initial on a
            // controller pause and show expanded controls on a system pause.
            if (playState.isInline) {
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.USER_CONTROLLER_PAUSED,
                        PresetStates.expandedControlsOnly);
                machine.recordTransition(
                        PresetStates.expandedControlsOnly,
                        AutoplayReason.USER_CLICK_MEDIA,
                        PresetStates.expandedPlayingControls);
            } else {
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.USER_CONTROLLER_PAUSED,        initial);
                machine.recordTransition(
                        PresetStates.expandedPlaying,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,
                        PresetStates.expandedControlsOnly);
                machine.recordTransition(
                        PresetStates.expandedPlayingControls,
                        AutoplayReason.SYSTEM_VIDEO_PAUSE,
                        PresetStates.expandedControlsOnly);
            }
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.SYSTEM_VIDEO_FINISHED, initial);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlaying);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.SYSTEM_AUTOHIDE_CONTROLS,
                    PresetStates.expandedPlaying);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.USER_SCROLL_FINISHED,          returnTo);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.USER_PRESSED_BACK,             returnTo);
            // A self-loop, so USER_CLICK_SEE_MORE has a recorded transition that leaves the state
            // as it was.
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.USER_CLICK_SEE_MORE,
                    PresetStates.expandedPlayingControls);
            // Application autoplay pause from either expanded playing state parks in expandedIdle
            // rather than collapsing.
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                    PresetStates.expandedIdle);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                    PresetStates.expandedIdle);

        } else {
            // ── Collapsed minimal (no controls) ────────────────────────────────
            PlayerState idle     = PresetStates.collapsedIdle;
            // As in the controls branch, returnTo resumes collapsed playback only when autoplay is
            // on; otherwise exits land in collapsedIdle.
            PlayerState returnTo = isAutoplayEnabled ? PresetStates.collapsedPlaying : idle;

            machine.currentState = idle;
            machine.recordTransition(
                    idle, AutoplayReason.SYSTEM_VIDEO_PLAY,
                    PresetStates.collapsedPlaying);
            machine.recordTransition(
                    idle, AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlaying);

            if (isAutoplayEnabled) {
                machine.recordTransition(
                        idle, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        idle, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
                machine.recordTransition(
                        PresetStates.collapsedPlaying,
                        AutoplayReason.APPLICATION_AUTOPLAY_PAUSE,
                        idle);
                machine.recordTransition(
                        idle, AutoplayReason.APPLICATION_AUTOPLAY,
                        PresetStates.collapsedPlaying);
            }
            // Collapsed playback falls back to idle on pause, finish or unfocus. A click from
            // collapsed, whether playing or idle, expands into expandedPlaying.
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_PAUSE,    idle);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_FINISHED, idle);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlaying);
            machine.recordTransition(
                    idle, AutoplayReason.USER_CLICK_MEDIA,
                    PresetStates.expandedPlaying);
            machine.recordTransition(
                    PresetStates.collapsedPlaying,
                    AutoplayReason.USER_UNFOCUSED_MEDIA,      idle);
            // In expanded view, a system pause goes to expandedIdle and system play resumes, while
            // finishing leaves the expanded view for idle.
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_PAUSE,
                    PresetStates.expandedIdle);
            machine.recordTransition(
                    PresetStates.expandedIdle,
                    AutoplayReason.SYSTEM_VIDEO_PLAY,
                    PresetStates.expandedPlaying);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.SYSTEM_VIDEO_FINISHED, idle);
            // Clicks, scroll finishes and back presses from either expanded state all leave to
            // returnTo.
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_CLICK_MEDIA,      returnTo);
            machine.recordTransition(
                    PresetStates.expandedIdle,
                    AutoplayReason.USER_CLICK_MEDIA,      returnTo);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_SCROLL_FINISHED,  returnTo);
            machine.recordTransition(
                    PresetStates.expandedIdle,
                    AutoplayReason.USER_SCROLL_FINISHED,  returnTo);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.USER_PRESSED_BACK,     returnTo);
            machine.recordTransition(
                    PresetStates.expandedIdle,
                    AutoplayReason.USER_PRESSED_BACK,     returnTo);
            machine.recordTransition(
                    PresetStates.expandedPlaying,
                    AutoplayReason.APPLICATION_AUTOPLAY_PAUSE, idle);
            machine.recordTransition(
                    PresetStates.expandedPlayingControls,
                    AutoplayReason.APPLICATION_AUTOPLAY_PAUSE, idle);
        }

        // ── Wire machine + flags into delegate ─────────────────────────────────
        delegate.stateMachine       = machine;
        // Each build installs fresh ControlFlags. stateTrackingEnabled follows isAutoplayEnabled,
        // while autoplayEnabled is set to true whatever that flag holds.
        delegate.playbackState           = new ControlFlags();
        delegate.stateTrackingEnabled     = this.isAutoplayEnabled;
        delegate.playerConfig       = resolver;
        delegate.expanded          = false;
        delegate.playbackEnded             = false;
        delegate.autoplayEnabled           = true;
    }

  public void bindVideo(VideoBlockState videoBlockState, String eventTarget) {
      // Copies what onStart, onReset and onFeedbackAction later read. A non-null mediaKey is what
      // lets onFeedbackAction forward.
      this.mediaKey = videoBlockState.mediaKey;
      this.sourceTag = eventTarget;
      this.presentationStyle = videoBlockState.presentationStyle;
      this.videoHeight = videoBlockState.videoHeight;
      this.videoWidth = videoBlockState.videoWidth;
      this.isInlineVideo = videoBlockState.isInline;
      // Read from the same params object that is later passed on as playerParams.
      this.hasInlineAudio = videoBlockState.params.Bbl();
      this.playbackPosition = videoBlockState.playbackPosition;

      // The MediaIdHolder added in initPlugins gets the eventTarget when it is present on the
      // host.
      MediaIdHolder mediaIdHolder = (MediaIdHolder) this.host.getPlugin(MediaIdHolder.class);
      if (mediaIdHolder != null) {
          mediaIdHolder.mediaId = eventTarget;
      }

      // Chooses a presenter for the presentation style and stores it as the layout manager's
      // current state.
      RichDocumentPresenter presenter =
              DrawableTintUtils.forStyle(this.presentationStyle);
      LayoutManager layoutManager = (LayoutManager) this.host.getLayoutManager();
      layoutManager.currentState = presenter;

      // Autoplay needs both the block's autoplay style A01 and an A03() result of true from the
      // settings checker. It must be set before configureStateMachine, which reads it.
      this.isAutoplayEnabled =
              videoBlockState.autoplayStyle == GraphQLDocumentVideoAutoplayStyle.A01 && this.autoPlayChecker.A03();
      // The state machine is built before the controls, so the delegate handed to the controller
      // already holds the new machine.
      this.configureStateMachine(videoBlockState);
      this.bindPlayerControls(videoBlockState);

      // Non-inline blocks get a HostPlugin only if none is present, so rebinding does not add a
      // second one; inline blocks have it removed.
      if (!videoBlockState.isInline) {
          if (this.host.getPlugin(HostPlugin.class) == null) {
              this.host.addPlugin(new HostPlugin(this.host));
          }
      } else {
          this.host.removePlugin(HostPlugin.class);
      }

      PlayerView playerView = getVideoView();
      if (playerView != null) {
          // Drops any Video360NuxAnimationPlugin left on the player.
          playerView.removePlugin(Video360NuxAnimationPlugin.class);
      }

      RichDocumentVideoPlayer player = getVideoView();
      boolean isInline = videoBlockState.isInline;
      VideoPlugin existingVideoPlugin = (VideoPlugin) player.getPlugin(VideoPlugin.class);
      // Inline blocks, or players that have no VideoPlugin, have every VideoPlugin-type entry
      // removed from the registry, and a new OverrideableHeaderView is added.
      if (isInline || existingVideoPlugin == null) {
          player.getPluginRegistry().removeByType(VideoPlugin.class);
          player.addPlugin(new OverrideableHeaderView(getContext(), null, 0));
      }

      int width = videoBlockState.width;
      int height = videoBlockState.height;
      // Float division, then widened to double. For example, 1280 by 720 gives about 1.7777778. A
      // zero height gives Infinity, or NaN when width is also zero, instead of throwing.
      double aspectRatio = width * 1.0F / height;
      // Arguments are passed as cover URL, cover id, then videoHeight before videoWidth.
      CoverImageParams coverImageParams = new CoverImageParams(
              videoBlockState.coverUrl,
              videoBlockState.coverId,
              videoBlockState.videoHeight,
              videoBlockState.videoWidth);
      VideoPlayerParams params = videoBlockState.params;
      GraphQLMedia media = videoBlockState.media;
      // Guava's ImmutableMap.Builder rejects null values, so media is added only when it is
      // present. A repeated key would make build() throw.
      ImmutableMap.Builder extras = new ImmutableMap.Builder();
      extras.put("CoverImageParamsKey", coverImageParams);
      if (media != null) {
          extras.put(StringConstants3.getString(323), media);
      }

      PluginState pluginState = new PluginState();
      pluginState.playerParams = params;
      pluginState.aspectRatio = aspectRatio;
      pluginState.setExtras(extras.build());
      pluginState.callerContext = CALLER_CONTEXT;
      PlayerSetupParams setupParams = pluginState.build();
      // Keeps width, height and the built setup params together. They are read back just below,
      // and onReset clears them.
      this.videoLayout = new SizeSpec(width, height, setupParams);

      // Each inline bind adds a new container plugin and a new spherical touch plugin. The
      // RotatedTouchInterceptor is created only when the host has none yet.
      if (videoBlockState.isInline) {
          VideoContainerPlugin containerPlugin = new VideoContainerPlugin(getContext());
          getVideoView().addPlugin(containerPlugin);
          SphericalTouchVideoPlugin sphericalTouchVideoPlugin =
                  new SphericalTouchVideoPlugin(getContext(), null, 0);
          player.addPlugin(sphericalTouchVideoPlugin);
          if (this.host.getPlugin(RotatedTouchInterceptor.class) == null) {
              VideoContainerPlugin attachedContainer =
                      (VideoContainerPlugin) player.getPlugin(VideoContainerPlugin.class);
              // The screen width from displayMetrics goes to the interceptor's constructor.
              int screenWidth = this.displayMetrics.getWidth();
              VideoSeekBarPlugin seekBar = this.seekBarPlugin;
              // The interceptor gets a null seek bar view when the seek bar failed to build.
              VideoViewHolder seekBarView = seekBar == null ? null : seekBar.videoView;
              this.mediaPlugin = new RotatedTouchInterceptor(
                      screenWidth,
                      this.host,
                      sphericalTouchVideoPlugin,
                      this.controlsView,
                      attachedContainer,
                      seekBarView,
                      this.chromePlugin,
                      this.pluginAdapter);
              this.host.addPlugin(this.mediaPlugin);
          }
      } else {
          // Non-inline blocks lose both the interceptor and the spherical touch plugin. Any
          // VideoContainerPlugin stays on the player.
          this.host.removePlugin(RotatedTouchInterceptor.class);
          player.removePlugin(SphericalTouchVideoPlugin.class);
      }

      SizeSpec layout = this.videoLayout;
      player.setPluginHost(layout.spec);
      int layoutWidth = layout.width;
      int layoutHeight = layout.height;
      // Same ratio as aspectRatio above, computed as a float from the stored layout. For example,
      // 1280 by 720 gives about 1.7777778 for the measurer.
      player.measurer.aspectRatio = (float) layoutWidth / layoutHeight;

      ChromePlugin chrome = this.chromePlugin;
      // Each bind replaces the audio controls: any AudioControlsPlugin on the chrome's player is
      // removed before the new one is added. The back-reference is a WeakReference, so the plugin
      // does not keep the chrome plugin reachable.
      if (chrome != null) {
          PlayerView chromePlayer = (PlayerView) chrome.getPlayerView();
          Context chromeContext = chrome.view.getContext();
          chrome.audioControls = new AudioControlsPlugin(chromeContext, null, 0);
          chromePlayer.removePlugin(AudioControlsPlugin.class);
          chromePlayer.addPlugin(chrome.audioControls);
          chrome.audioControls.viewRef = new WeakReference<>(chrome);
      }

      // Replaces any earlier listener on the player with a new WeakAutoplayListener for this view.
      player.listener = new WeakAutoplayListener(this);
  }

  /**
   * Called from the constructor. It reads isInitialized, experiments, hasCastButton and
   * isPluginLoadEnabled, so all of them must be set before the call.
   */
  public void initPlugins(BlockHost blockHost) {
      // 1. Host plugin
      HostPlugin hostPlugin = new HostPlugin(blockHost);
      // HostPlugin, StatePlugin and MediaIdHolder are added unconditionally, in that order.
      this.host.addPlugin(hostPlugin);

      // 2. State plugin
      StatePlugin statePlugin = new StatePlugin(blockHost);
      this.host.addPlugin(statePlugin);

      // 3. Media ID holder
      MediaIdHolder mediaIdHolder = new MediaIdHolder(blockHost);
      this.host.addPlugin(mediaIdHolder);

      // Both results are discarded.
      getVideoView();
      getContext();

      // 4. Controller plugin + controls sync plugin (only if initialized)
      if (this.isInitialized) {
          this.controllerPlugin = new ControllerPlugin(blockHost);
          this.host.addPlugin(this.controllerPlugin);

          VideoControlsSyncPlugin controlsSync = new VideoControlsSyncPlugin(
                  this.getContext(),
                  this.experiments.getBoolean(284193691864728L));
          controlsSync.controller = this.controllerPlugin;
          this.getVideoView().addPlugin(controlsSync);
      }

      // 5. Cast button
      if (this.hasCastButton) {
          CastButtonPlugin castButton = new CastButtonPlugin(this.getContext());
          this.getVideoView().addPlugin(castButton);
      }

      // 6. Chrome plugin
      if (this.isPluginLoadEnabled) {
          this.chromePlugin = new ChromePlugin(blockHost);
          this.host.addPlugin(this.chromePlugin);
          if (this.controllerPlugin != null) {
              this.controllerPlugin.chromePlugin = this.chromePlugin;
          }
      }
  }

  // ─── State queries ────────────────────────────────────────────────────────────

  public final boolean isExpanded() {
    // Returns true only when the delegate holds a player, a machine and a current state whose mode
    // is EXPANDED. It is false before the first bind and after onReset.
    int hasState = (playbackStateMachine.player != null && playbackStateMachine.stateMachine != null) ? 1 : 0;
    return hasState != 0
            && playbackStateMachine.stateMachine.currentState != null
            && playbackStateMachine.stateMachine.currentState.mode == ExpansionMode.EXPANDED;
  }

  // ─── Lifecycle overrides ─────────────────────────────────────────────────────

  @Override
    public void onStart(Bundle savedInstanceState) {
        // The super call comes before logging, animator binding and listener registration.
        super.onStart(savedInstanceState);

        // Log playback analytics
        videoStateLogger.logPlayback(
                this.sourceTag,
                this.videoHeight,
                this.videoWidth,
                this.presentationStyle,
                this.isActive,
                this.isActive);

        // Cache the saved instance state for reuse
        this.playbackStateMachine.savedState = savedInstanceState;

        // Bind the animation lifecycle to this view's video player
        NoOpAnimationListener listener =
                (NoOpAnimationListener) (this.noOpListener = new NoOpAnimationListener());
        // Binds the current player with pendingCount, playbackPosition and hasInlineAudio. onStop
        // undoes this with unbind on the same player.
        super.animator.bind(
                getVideoView(),
                new AnimationParams(ComponentType.defaultValue, this.pendingCount),
                listener,
                this.playbackPosition,
                this.hasInlineAudio,
                false);

        // Subscribe to cross-cutting event buses
        this.isSubscribed = true;
        // These four registrations match the four unregistrations in onStop.
        this.eventBus.register(this.visibilityListener);
        this.networkEventBus.register(this.networkListener);
        this.eventBus.register(this.focusListener);
        this.eventBus.register(this.scrollListener);
    }

    @Override
    public void onStop(Bundle savedInstanceState) {
        // onStop does not change isSubscribed; only onReset sets it back to false.
        super.onStop(savedInstanceState);

        // Release the animation binding
        super.animator.unbind(getVideoView());

        // Unregister from all event buses
        this.eventBus.unregister(this.visibilityListener);
        // networkListener is the only one on networkEventBus; the other three use eventBus.
        this.networkEventBus.unregister(this.networkListener);
        this.eventBus.unregister(this.focusListener);
        this.eventBus.unregister(this.scrollListener);
    }

    @Override
    public final void onReset(Bundle savedInstanceState) {
        super.onReset(savedInstanceState);

        // After this reset, isExpanded returns false until bindVideo runs configureStateMachine
        // again.
        this.isActive      = false;

        // Tell the player it has been reset
        RichDocumentVideoPlayer videoPlayer = (RichDocumentVideoPlayer)
                this.host.getVideoView();
        // Reads the player from the host directly and sets its videoReset flag to false.
        videoPlayer.videoReset = false;

        // Clear playback state references
        this.controlsPlugin        = null;

        // Reset the state delegate
        VideoStateDelegate delegate = this.playbackStateMachine;
        // Clears the same delegate fields that configureStateMachine clears on a rebind.
        delegate.player        = null;
        delegate.stateMachine = null;
        delegate.savedState  = null;
        delegate.playbackState    = null;
        delegate.expanded      = false;

        // Clear media metadata
        this.mediaKey     = null;
        // Clearing mediaKey makes onFeedbackAction ignore feedback until the next bindVideo.
        this.videoLayout        = null;
        this.isSubscribed      = false;
    }

  @Override
  public final void onFeedbackAction(GraphQLDocumentFeedbackOptions feedbackOptions, GraphQLFeedback feedback, String currentPipelineId, boolean displayTimeToWatch, AttributionRecord attribution) {
    // Feedback is forwarded only while a media key is bound. It is set by bindVideo and cleared by
    // onReset.
    if (mediaKey != null) {
      super.onFeedbackAction(feedbackOptions, feedback, currentPipelineId, displayTimeToWatch, attribution);
    }
  }
}
