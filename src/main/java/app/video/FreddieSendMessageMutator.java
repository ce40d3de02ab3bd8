/*
 * Sends a thread-view message optimistically. The message is stamped with a send marker and posted
 * to the local message store, then a GraphQL send-message input is built from the thread key,
 * logging context and product extras. The first callback in an InitialMessageCallbackSet that
 * accepts the message completes that input, and the mutation runs at once. When no callback
 * accepts it, a single photo that has not been uploaded is uploaded first, and PhotoUploadCallback
 * runs the mutation afterwards. Results reach a MessageSendResultHandler through
 * MessageSendCallback or ImbeSendCallback, and the thread summary is updated locally without
 * waiting for them.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class FreddieSendMessageMutator {
    /**
     * Resolved on the first send and reused for every later send on this instance. It is either
     * the plugin loaded for params.pluginKey or the injected fallback when the loader returns
     * null. The cache is not keyed by pluginKey, so a later send with another key still gets this
     * component.
     */
    public MarkThreadReadMutator mCachedIntegrationComponent = null;
    /**
     * Provider that ServiceLocator.get resolves this class's services from; the static helpers
     * reach it through their sender argument.
     */
    public ScopedProvider mInjector;


    public FreddieSendMessageMutator(InjectorContext gp) {
        this.mInjector = new ScopedProvider(4, gp);
    }


    /**
     * Builds a message with marker set, using the builder the adapter registry returns for
     * message. It throws IllegalStateException when the registry has no builder, so callers never
     * receive null. send uses MARKER_SEND, and the failure paths call it again with MARKER_FAILED.
     */
    public static ThreadViewMessage attachMarker(FreddieSendMessageMutator sender, ThreadViewMessage message, Integer marker) {
        ThreadViewMessage result;
        AttachmentBuilder builder = ((MessageAdapterRegistry) ServiceLocator.get(2,
                33216,
                sender.mInjector)).adapt(message);
        if (builder != null) {
            builder.marker = marker;
            builder.finish();
            result = builder.build();
        } else {
            result = null;
        }
        Preconditions.checkState(result != null);
        return result;
    }
    /**
     * Upserts the single message into params.threadId by queuing an UpsertMessagesRunnable on the
     * updates service's handler, so the write happens after this call returns. The optimistic send
     * and every failure path go through here.
     */
    public static void postMessage(FreddieSendMessageMutator sender, FreddieMessengerParams params, ThreadViewMessage message) {
        MessageUpdatesService mus = (MessageUpdatesService) ServiceLocator.get(0, 33249, sender.mInjector);
        long threadId = params.threadId;
        ImmutableList list = ImmutableList.of(message);
        mus.handler.post(new UpsertMessagesRunnable(mus, threadId, list, true));
    }
    /**
     * params.loggerParams, params.threadKey and the marked message's offlineMessageId must be
     * non-null; a missing offline id fails checkNotNull after the message has already been posted.
     */
    public final void send(FreddieMessengerParams params, ThreadViewMessage message, InitialMessageCallbackHolder callback) {
        MarkThreadReadMutator component;
        // From here on the marked message is used rather than the argument: it is what gets
        // posted, sent, and later re-marked as failed.
        ThreadViewMessage finalMessage = attachMarker(this, message, ComponentType.MARKER_SEND);
        // Rejects UnknownMessage before anything is posted, so an unsupported type throws instead
        // of appearing in the thread.
        Preconditions.checkState(!(finalMessage instanceof UnknownMessage));
        postMessage(this, params, finalMessage);
        if (this.mCachedIntegrationComponent == null) {
            Context context = (Context) ServiceLocator.get(1, 41299, this.mInjector);
            String name = params.pluginKey;
            PluginLoadRequest request = new PluginLoadRequest(context, name);
            this.mCachedIntegrationComponent = (MarkThreadReadMutator) PluginLoader.load(request, null);
            if (this.mCachedIntegrationComponent == null) {
                this.mCachedIntegrationComponent = (MarkThreadReadMutator) ServiceLocator.get(3, 33169, this.mInjector);
            }
        }
        component = this.mCachedIntegrationComponent;
        // Receives the mutation outcome and keeps callback so that a successful send can notify
        // the hosting fragment.
        MessageSendResultHandler handler = new MessageSendResultHandler(this, finalMessage, callback, params);
        MessageSendGraphQl sendGraphQl = (MessageSendGraphQl) ServiceLocator.get(1, 33225, component.serviceRegistry);
        // marker is null when the marker gatekeeper is off. Every later marker use checks for null
        // or accepts it, so the send runs the same with or without timing.
        Integer marker = ((SendMessageMarkers) ServiceLocator.get(7, 33226, sendGraphQl.mInjector)).startMarker(String.valueOf(params.threadId));
        String string = params.threadKey.getId();
        // Stays UNSET unless the first gatekeeper is on, or the second is on while the prompt
        // plugin still reports an initial message. The value is handed to the GraphQL executor
        // with the request, and to PhotoUploadCallback.
        ReactionSentinel sentinel = ReactionSentinel.UNSET;
        InitialMessagePlugin prompt = ((PluginRegistry) ServiceLocator.get(6, 33231, sendGraphQl.mInjector)).getInitialPromptPlugin(params);
        if (((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.get(10, 17590, sendGraphQl.mInjector)).reader).isEnabled(290026256607294L) ||
                (prompt != null && prompt.isInitialMessage() && ((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.get(10, 17590, sendGraphQl.mInjector)).reader).isEnabled(2306133035470366783L))) {
            sentinel = ReactionSentinel.NULL_VALUE;
        }
        // Top-level mutation input. The offline id and thread key id go in first, then the logging
        // context and product extras; the accepting callback or the photo upload adds the rest.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(362);
        String offlineMessageId = finalMessage.offlineMessageId;
        Preconditions.checkNotNull(offlineMessageId);
        ((GraphQlCallInput) input).setString("offline_message_id", offlineMessageId);
        input.setStringField(string, 127);
        // Logging-context sub-input. The source is lowercased in the US locale and prefixed, so a
        // source of "FEED" becomes "source:feed". The surface and the source id, as a string, go
        // beside it.
        GQLCallInputCInputShape1S0000000 called = new GQLCallInputCInputShape1S0000000(205);
        String _reason = "source:";
        called.setStringField(_reason + params.loggerParams.getSource().toLowerCase(Locale.US), 82);
        FreddieLoggerParams freddieLoggerParams = params.loggerParams;
        called.setStringField(freddieLoggerParams.getSurface(), 83);
        called.setStringField(String.valueOf(freddieLoggerParams.getSourceId()), 84);
        input.setInputField(called, 20);
        GQLCallInputCInputShape1S0000000 productExtras = new GQLCallInputCInputShape1S0000000(209);
        FreddieLoggerParams freddieLoggerParams2 = params.loggerParams;
        // Sources other than FB_STORIES, FB_PAGE_STORIES and IMBE, compared ignoring case, get
        // only the raw source as product extras. For them, this branch also logs a method
        // start/end pair through the product-logging interface.
        if (!"FB_STORIES".equalsIgnoreCase(freddieLoggerParams2.getSource()) &&
                !"FB_PAGE_STORIES".equalsIgnoreCase(freddieLoggerParams2.getSource()) &&
                !"IMBE".equalsIgnoreCase(freddieLoggerParams2.getSource())) {
            productExtras.setStringField(freddieLoggerParams2.getSource(), 119);
            PromptLaunchContext launchContext = new PromptLaunchContext("MibProductLogger", null);
            launchContext.params = params;
            String tag = launchContext.tag;
            Context hostContext = launchContext.context;
            // The test-hook delegate is read and cleared, so it stands in for the created
            // interface on exactly one send.
            ProductLoggingPlugin cap = CapTestHooks.delegate;
            CapTestHooks.delegate = null;
            ProductLoggingPlugin temp = (cap == null) ? (ProductLoggingPlugin) InterfaceSpecFactory.createInterface("com_facebook_messaginginblue_threadview_features_logging_plugins_interfaces_logger_MibProductLoggingInterfaceSpec", tag, hostContext, new Object[]{params}) : cap;
            CapHolder holder = new CapHolder(temp);
            PluginLoggerHolder loggerHolder = holder.delegate.delegate;
            // methodId pairs the start and end log entries of this one call.
            int methodId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger partLogger = loggerHolder.logger;
            partLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.logging.plugins.interfaces.logger.MibProductLoggingInterfaceSpec",
                    "getMessageSendProductExtraParams", methodId);
            partLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.logging.plugins.interfaces.logger.MibProductLoggingInterfaceSpec",
                    "getMessageSendProductExtraParams", null, methodId);
        } else {
            // Story and IMBE sources get a JSON extras string as well as the raw source.
            InitialMessagePlugin plugin = ((PluginRegistry) ServiceLocator.get(6,
                    33231,
                    sendGraphQl.mInjector)).getInitialPromptPlugin(params);
            JSONObject object = new JSONObject();
            try {
                // Without a plugin reporting an initial message, the extras mark a subsequent
                // message with actor_type "unknown".
                if (plugin == null || !plugin.isInitialMessage()) {
                    object.put("actor_type", "UNKNOWN".toLowerCase(Locale.US));
                    object.put("is_subsequent_message", true);
                } else {
                    // For an initial message, the plugin's map is copied in and the plugin's flag
                    // is cleared, so only one send carries those extras. A null map leaves the
                    // flag set, yet is_subsequent_message is still written as false.
                    ImmutableMap stringMap = plugin.addExtrasToMiBProductExtras();
                    if (stringMap != null) {
                        plugin.setIsInitialMessage(false);
                        Iterator iterator = stringMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            object.put((String) entry.getKey(), entry.getValue());
                        }
                    }
                    object.put("is_subsequent_message", false);
                }
                if (finalMessage instanceof CompoundMessage) {
                    AttachmentItem item = ((CompoundMessage) finalMessage).attachment;
                    if (item != null) {
                        object.put("compound_message_offline_thread_id", item.offlineMessageId);
                    }
                }
            } catch (JSONException e) {
                // A JSON error is only logged; any keys put before the failure still go out in the
                // extras string.
                String tag = "FreddieMessengerSendMessageMutatorImpl";
                AndroidLogger.logError(tag, "Error when creating extra string", e);
            }
            productExtras.setStringField(object.toString(), 48);
            productExtras.setStringField(params.loggerParams.getSource(), 119);
        }
        ((GraphQlCallInput) input).setInput("product_extras", productExtras);
        ScopedProvider provider = sendGraphQl.mInjector;
        APAProviderShape0S0000000 callbackProvider = (APAProviderShape0S0000000) ServiceLocator.get(8, 25280, provider);
        InitialMessagePlugin promptPlugin = ((PluginRegistry) ServiceLocator.get(6, 33231, provider)).getInitialPromptPlugin(params);
        PhotoSendHelper photoSendHelper = new PhotoSendHelper();
        StickerSendHelper stickerSendHelper = new StickerSendHelper();
        ReplySendHelper replySendHelper = new ReplySendHelper();
        SendFlags sendFlags = new SendFlags();
        SendCallbacks callbacks = new SendCallbacks();
        // The order of callbackSet.callbacks decides which callback handles a message that several
        // would accept.
        InitialMessageCallbackSet callbackSet = new InitialMessageCallbackSet(callbackProvider, promptPlugin, params,
                photoSendHelper, stickerSendHelper, replySendHelper, sendFlags, callbacks);
        FreddieLoggerParams freddieParams = params.loggerParams;

        // The first callback that accepts the message builds the mutation input.
        Iterator callbackIterator = callbackSet.callbacks.iterator();
        // Stays null when no callback accepts the message, which routes control to the
        // photo-upload branch.
        GQLCallInputCInputShape1S0000000 userInput;
        while (true) {
            if (!callbackIterator.hasNext()) {
                userInput = null;
                break;
            }
            InitialMessageCallbacks candidate = (InitialMessageCallbacks) callbackIterator.next();
            if (!candidate.isSendable(finalMessage)) {
                continue;
            }
            userInput = candidate.attachInput(finalMessage, input);
            SendEventSink sink = new SendEventLogger(callbackSet.provider, freddieParams);
            String name = finalMessage.offlineMessageId;
            Preconditions.checkNotNull(name);
            String send = "REPLY_FORMAT";
            // The send payload is logged against the offline id. buildSendPayload is called a
            // second time for the REPLY_FORMAT annotation, which happens only while timing is on.
            sink.setPayload(name, candidate.buildSendPayload(finalMessage));
            SendMessageMarkers markers = (SendMessageMarkers) ServiceLocator.get(0, 33226, callbackSet.injector);
            String _message_send_output = candidate.buildSendPayload(finalMessage).toString();
            if (marker != null) {
                ((QuickPerformanceLogger) ServiceLocator.get(1, 41705, markers.mInjector)).
                        markerAnnotate(35913732, marker, send, _message_send_output);
            }
            break;
        }
        // A successful attach clears the initial-message flag before the mutation runs, so the
        // next send counts as subsequent even if this one later fails.
        if (userInput != null) {
            InitialMessagePlugin initialPlugin = callbackSet.plugin;
            if (initialPlugin != null && initialPlugin.isInitialMessage()) {
                initialPlugin.setIsInitialMessage(false);
            }
        }
        if (userInput != null) {
            String source = freddieParams.getSource();
            MessageSendGraphQl graphQl = sendGraphQl;
            // The mutation runs at once. A source exactly equal to "IMBE" (case-sensitive here)
            // gets ImbeSendCallback, and any other source gets MessageSendCallback; results are
            // delivered on the injected executor.
            MutationRequest request2 = MessageSendGraphQl.buildFetchCall(sendGraphQl, userInput, params);
            ListenableFuture future = ((GraphQlExecutor) ServiceLocator.get(0, 33775, graphQl.mInjector)).
                    execute(request2, sentinel);
            boolean _is_imbe = "IMBE".equals(source);
            ResultCallback propagator = _is_imbe ? new ImbeSendCallback(sendGraphQl, handler, finalMessage, marker, params) :
                    new MessageSendCallback(sendGraphQl, handler, finalMessage, marker, params);
            Futures.addCallback(future, propagator, (ExecutorService) ServiceLocator.get(1, 34279, sendGraphQl.mInjector));
        } else {
            // Only a PhotoMessage with exactly one photo that is not uploaded and has a media
            // resource qualifies for upload. Any other message starts no network call here and
            // keeps its optimistic copy as posted.
            PhotoUploadFactory factory = (PhotoUploadFactory) ServiceLocator.get(5, 33227, sendGraphQl.mInjector);
            FreddieLoggerParams logParams = params.loggerParams;
            FutureWithKey upload = null;

            // The first entry is used. The photo test does not depend on the entry, so a message
            // that does not qualify is skipped for every entry.
            for (Object item : factory.uploaders) {
                PhotoUploadDependencies deps = (PhotoUploadDependencies) item;
                boolean hasPhoto = false;
                if (finalMessage instanceof PhotoMessage) {
                    PhotoMessage _photo = (PhotoMessage) finalMessage;
                    if (_photo.photos.size() == 1) {
                        Photo photo = (Photo) _photo.photos.get(0);
                        hasPhoto = !photo.isUploaded && photo.mediaResource != null;
                    }
                }
                if (!hasPhoto) {
                    continue;
                }
                SendEventSink eventSink = new SendEventLogger(factory.provider, logParams);
                String id = finalMessage.offlineMessageId;
                Preconditions.checkNotNull(id);
                eventSink.setPayload(id, AttachmentType.PHOTO);
                Photo photo = (Photo) ((PhotoMessage) finalMessage).photos.get(0);
                // The photo's uri string is turned into a local file path. The file is uploaded
                // with the photo's mime type on the dependencies' executor, and future1 is handed
                // to the runnable to complete.
                Uri uri = Uri.parse(photo.uri);
                String path = uri.getPath();
                File file = new File(path);
                UploadClient client = deps.uploadManager.client;
                MediaUploader uploader = new MediaUploader(client);
                UploadRequest request1 = new UploadRequest(file, photo.mimeType);
                SettableFuture future1 =  SettableFuture.create();
                ExecutorService executor = deps.executor;
                PhotoUploadRunnable runnable = new PhotoUploadRunnable(uploader, request1, future1);
                executor.execute(runnable);
                upload = new FutureWithKey(future1, "PHOTO");
                break;
            }
            if (upload != null) {
                // After the upload, PhotoUploadCallback adds the handle to this same input and
                // runs the mutation with the same sentinel.
                PhotoUploadCallback callback2 = new PhotoUploadCallback(sendGraphQl, handler, params, finalMessage, input, upload, sentinel);
                ExecutorService service = (ExecutorService) ServiceLocator.get(1, 34279, sendGraphQl.mInjector);
                Futures.addCallback(upload.future, callback2, service);
            }
        }
        // The thread summary is updated right after the send starts, whatever its later result. A
        // compound message is not passed as a whole; each of its non-null parts is applied in
        // photo, sticker, attachment order.
        if (!(finalMessage instanceof CompoundMessage)) {
            ((ThreadUpdater) ServiceLocator.get(11, 9187, sendGraphQl.mInjector)).
                    updateThread(params.threadKey, finalMessage);
        } else {
            CompoundMessage compound = (CompoundMessage) finalMessage;
            PhotoMessage photo = compound.photoMessage;
            if (photo != null) {
                ((ThreadUpdater) ServiceLocator.get(11, 9187, sendGraphQl.mInjector)).
                        updateThread(params.threadKey, photo);
            }
            StickerMessage sticker = compound.stickerMessage;
            if (sticker != null) {
                ((ThreadUpdater) ServiceLocator.get(11, 9187, sendGraphQl.mInjector)).
                        updateThread(params.threadKey, sticker);
            }
            AttachmentItem attachment = compound.attachment;
            if (attachment != null) {
                ((ThreadUpdater) ServiceLocator.get(11, 9187,sendGraphQl.mInjector)).
                        updateThread(params.threadKey, attachment);
            }
        }
    }
}
