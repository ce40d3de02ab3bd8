/*
 * Coordinates one messenger thread view. It registers a composer event handler for its thread id,
 * preloads the shared animated reaction drawables, and handles user actions: opening thread
 * details, showing the reactors sheet, opening a profile header and sending messages. Services
 * come from a ScopedProvider through ServiceLocator lookups. Most actions first check isDestroyed
 * and a non-null context. Sending goes through the thread's plugins from PluginRegistry, so the
 * first message of a thread can carry an initial-message callback and an optional pre-message.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.freddie.messenger.composer.bus.ComposerEventPublisher;
import com.facebook.freddie.messenger.ui.fragment.reactions.MessageReactionsReactorsFragment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import androidx.core.content.ContextCompat;

public final class FreddieMessengerController {

   public ScopedProvider providers;
   public Context context;
   public final FreddieMessengerParams params;
   public final ComposerEventPublisher composerEventPublisher;
   public final ImpressionTracker impressionTracker;
   /**
    * Passed to profile header controllers and told onDismissed when a reactors sheet is
    * acknowledged; it may be null.
    */
   public ContextMenuParams listener;
   private volatile boolean isDetached;
   /**
    * Checked by the preload, openThreadDetails, openProfileHeader and the profile picture click
    * before they touch context or services; volatile so a write from another thread is seen.
    */
   public volatile boolean isDestroyed;
   public MessageReactionsReactorsFragment reactorsFragment;
   public final MessengerLogger logger;

   public FreddieMessengerController(InjectorContext injectorContext, Context context, FreddieMessengerParams params, ComposerEventPublisher composerEventPublisher, ContextMenuParams listener, ImpressionTracker impressionTracker) {
      this.providers = new ScopedProvider(22, injectorContext);
      this.context = context;
      this.params = params;
      this.composerEventPublisher = composerEventPublisher;
      this.listener = listener;
      ReactionsRegistryHolder registryHolder = (ReactionsRegistryHolder)ServiceLocator.get(4, 33229, this.providers);
      long threadId = params.threadId;
      // Only one controller may be registered per thread id: checkState throws
      // IllegalStateException if the registry already has an entry for threadId.
      Preconditions.checkState(registryHolder.registry.indexOfKey(threadId) < 0);
      ComposerEventHandler eventHandler = new ComposerEventHandler(this);
      // The handler is held strongly by the publisher's listener list but only weakly by the
      // registry entry below, so the registry alone does not keep it alive.
      composerEventPublisher.listeners.add(eventHandler);
      registryHolder.registry.put(threadId, new WeakListenerHolder(eventHandler));
      this.impressionTracker = impressionTracker;
      APAProviderShape0S0000000 loggerProvider = (APAProviderShape0S0000000)ServiceLocator.get(5, 25359, this.providers);
      FreddieLoggerParams loggerParams = params.loggerParams;
      this.logger = new MessengerLoggerImpl(loggerProvider, loggerParams);
      AnimatedReactionCache reactionCache = (AnimatedReactionCache)ServiceLocator.get(18, 33162, this.providers);
      // If another controller already finished loading the shared cache, the constructor ends
      // here.
      synchronized(reactionCache) {
         boolean loaded = reactionCache.loaded;
         if (loaded) {
            return;
         }
      }

      // Preload the animated reaction assets once; a missing asset stops loading.
      Context currentContext = this.context;
      if (!this.isDestroyed && currentContext != null) {
         AnimatedReactionCache assets = (AnimatedReactionCache)ServiceLocator.get(18, 33162, this.providers);
         synchronized(assets) {
            // The array is allocated only once, so a later controller that finds it non-null but
            // not loaded does not retry.
            if (assets.drawables == null) {
               String[] reactions = ReactionEmojiMaps.REACTIONS;
               int[] animationResIds = ReactionEmojiMaps.ANIMATION_RES_IDS;
               // Sized from REACTIONS while resources come from ANIMATION_RES_IDS at the same
               // index, so both arrays must have the same length.
               assets.drawables = new AnimatedReactionDrawable[reactions.length];
               int index = 0;

               while(true) {
                  if(index < reactions.length) {
                     try {
                        // Each drawable is cast to AnimatedReactionDrawable, so every listed
                        // resource must inflate to that type or a ClassCastException escapes the
                        // constructor.
                        assets.drawables[index] = (AnimatedReactionDrawable)ContextCompat.getDrawable(currentContext, animationResIds[index]);
                        ++index;
                        continue;
                     } catch (Resources.NotFoundException e) {
                        // Logs the reaction and resource id, then returns: slots from this index
                        // on stay null and loaded stays false, e.g. a failure at index 3 leaves
                        // indexes 3 to 6 null.
                        AndroidLogger.logError(AnimatedReactionCache.class.getName(), e, "Animating emoji asset not found: reaction: %s, res: %s", new Object[]{reactions[index], animationResIds[index]});
                     }
                  } else {
                     // Set only after every slot has filled.
                     assets.loaded = true;
                  }

                  return;
               }
            }
         }
      }
   }

   /**
    * Opens thread details for this thread's key and logging session id, unless the controller is
    * destroyed or has no context.
    */
   public static void openThreadDetails(FreddieMessengerController controller) {
      Context context = controller.context;
      if (!controller.isDestroyed && context != null) {
         ThreadDetailsOpener opener = (ThreadDetailsOpener)ServiceLocator.get(2, 33172, controller.providers);
         FreddieMessengerParams params = controller.params;
         opener.open(context, params.threadKey, params.loggerParams.getSessionId());
      }
   }

   /**
    * Shows a bottom sheet listing who reacted; a null context or an empty list does nothing, and
    * isDestroyed is not checked here. Cancelling the sheet calls this method again through
    * ReactionsListener, reopening it with the same reactors.
    */
   public static void showReactorsSheet(FreddieMessengerController controller, ImmutableList reactors) {
      Context context = controller.context;
      if(context != null) {
         ReactionsInjectorHolder injectorHolder = (ReactionsInjectorHolder)ServiceLocator.get(20, 33230, controller.providers);
         String threadId = controller.params.threadKey.toKeyString();
         ReactorsDismissHandler dismissHandler = new ReactorsDismissHandler(controller);
         ReactionsListener reactionsListener = new ReactionsListener(controller, reactors);
         if(!reactors.isEmpty()) {
            Resources resources = context.getResources();
            int size = reactors.size();
            String title;
            String subtitle;
            // Strings depend on the count: one reactor puts the name in both title and subtitle;
            // two and three each use the first two names with different subtitles; four or more
            // add the remaining count, e.g. 5 reactors gives 3.
            if(size != 1) {
               if(size != 2) {
                  if(size != 3) {
                     title = resources.getString(2131889051);
                     subtitle = resources.getString(2131889022, reactors.get(0), reactors.get(1), Integer.valueOf(reactors.size() - 2));
                  } else {
                     title = resources.getString(2131889051);
                     subtitle = resources.getString(2131889024, reactors.get(0), reactors.get(1));
                  }
               } else {
                  title = resources.getString(2131889051);
                  subtitle = resources.getString(2131889025, reactors.get(0), reactors.get(1));
               }
            } else {
               String reactor = (String)reactors.get(0);
               title = resources.getString(2131889052, reactor);
               subtitle = resources.getString(2131889023, reactor);
            }

            // The sheet is a Litho component inside a LithoView; the dialog is also handed to the
            // component.
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            LithoView lithoView = new LithoView(context);
            ComponentContext componentContext = new ComponentContext(context);
            ReactorsSheetComponent sheet = new ReactorsSheetComponent(componentContext.androidContext);
            Component scope = componentContext.component;
            // Keys the sheet under the component currently being built, when there is one.
            if(scope != null) {
               ((Component)sheet).ownerKey = scope.globalKey;
            }

            sheet.title = title;
            sheet.subtitle = subtitle;
            sheet.threadId = threadId;
            sheet.dismissHandler = dismissHandler;
            sheet.listener = reactionsListener;
            sheet.dialog = dialog;
            lithoView.A0d(sheet);
            dialog.setContentView(lithoView);
            // Blurs the activity behind the sheet once the dialog is visible.
            dialog.setOnShowListener(new BlurredBackgroundShowListener(injectorHolder, context, dialog));
            dialog.show();
         }
      }
   }

   /**
    * Logs a profile click, then opens either a profile action menu or a profile activity; nothing
    * happens when destroyed or when context or threadInfo is null.
    */
   public final void openProfileHeader(ThreadInfo threadInfo, String source) {
      if(!this.isDestroyed) {
         Context currentContext = this.context;
         if(currentContext != null && threadInfo != null) {
            ActivityContextHelper.prepare(currentContext);
            APAProviderShape0S0000000 headerProvider = (APAProviderShape0S0000000)ServiceLocator.get(21, 26087, this.providers);
            FreddieMessengerParams params = this.params;
            ContextMenuParams listener = this.listener;
            ProfileHeaderController headerController = new ProfileHeaderController(headerProvider, params, listener);
            Context headerContext = this.context;
            headerController.logger.logProfileClick();
            // The activity opens only when mibStyle equals "mib_style_unset" and the gatekeeper
            // check is enabled; any other style, or the gate off, opens the action menu.
            if(!"mib_style_unset".equals(threadInfo.mibStyle)
                  || !((GatekeeperStore3)((ConfigProviderHolder)ServiceLocator.get(1, 17590, headerController.providers)).reader).isEnabled(289218806883658L)) {
               headerController.openProfileHeaderActionMenu(headerContext, threadInfo);
               return;
            }

            headerController.openProfileHeaderActivity(headerContext, threadInfo, source);
         }
      }
   }

   /**
    * Advances the in-thread prompt plugin, then sends. With an initial-message plugin, the message
    * goes out as the initial message when no initial send was attempted yet, or the last one
    * failed and the plugin allows a resend; that path returns and skips the plain send.
    */
   public final void sendMessage(ThreadViewMessage message) {
      PluginRegistry registry = (PluginRegistry)ServiceLocator.get(10, 33231, this.providers);
      FreddieMessengerParams params = this.params;
      InThreadInitialPromptPlugin promptPlugin;
      synchronized(registry) {
         promptPlugin = (InThreadInitialPromptPlugin)PluginRegistry.getPlugin(registry, params, "in_thread_initial_prompt_plugin");
      }
      if(promptPlugin != null) {
         // completeStep acts only on the plugin's trigger step, so calling with 1 and 2 completes
         // the prompt when the trigger is either.
         promptPlugin.completeStep(1);
         promptPlugin.completeStep(2);
      }

      InitialMessagePlugin initialPlugin = ((PluginRegistry)ServiceLocator.get(10, 33231, this.providers)).getInitialMessagePlugin(this.params);
      if(initialPlugin != null) {
         boolean notAttempted;
         if(!initialPlugin.hasAttemptedInitialMessageSend()) {
            notAttempted = true;
         } else {
            notAttempted = false;
         }

         boolean shouldResend;
         if(initialPlugin.hasInitialMessageSendFailed() && initialPlugin.shouldAttemptResend(message)) {
            shouldResend = true;
         } else {
            shouldResend = false;
         }

         if(notAttempted || shouldResend) {
            ThreadViewMessage initialMessage = ((MessageAdapterRegistry)ServiceLocator.get(6, 33216, this.providers)).newBuilder(message).build();
            ThreadViewMessage preInitialMessage = initialPlugin.constructPreInitialMessage(initialMessage);
            // A null pre-initial message skips that extra send; otherwise it is sent first,
            // without a callback.
            if(preInitialMessage != null) {
               ((FreddieSendMessageMutator)ServiceLocator.get(1, 33224, this.providers)).send(this.params, preInitialMessage, null);
            }

            // The initial flag is set before the send, while the attempted flag is set only after
            // it, so later calls take this path again only when the send failed and
            // shouldAttemptResend agrees.
            initialPlugin.setIsInitialMessage(true);
            ((FreddieSendMessageMutator)ServiceLocator.get(1, 33224, this.providers)).send(this.params, initialMessage, initialPlugin.getSendInitialMessageCallback());
            initialPlugin.setHasAttemptedInitialMessageSend(true);
            return;
         }
      }

      ((FreddieSendMessageMutator)ServiceLocator.get(1, 33224, this.providers)).send(this.params, message, null);
      if(initialPlugin != null) {
         initialPlugin.setHasAttemptedInitialMessageSend(true);
      }
   }
}
