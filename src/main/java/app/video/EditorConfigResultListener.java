/*
 * Reacts to a GraphQL result by walking three nested nodes down to a config node. Only when that
 * node and one of its strings exist does it act: it records sticker ids, marks the sticker NUX as
 * completed, sets a tab-badge expiry, disables the config store, resets the event logger, posts a
 * StickerEvent and commits hasAvatar as true. If any node is missing, the call ends without side
 * effects. On failure, it shows a dialog for GraphQL errors and always ends the performance
 * marker.
 */
package app.video;

import android.content.Context;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class EditorConfigResultListener implements ResultCallback {
    /**
     * Supplies the injector for the failure dialog's context and for the performance logger.
     */
    public final AvatarModuleHolder fetchHolder;
    /**
     * Supplies the injector for every preference, store, logger and event lookup made on success.
     */
    public final AvatarStateHolder updateHolder;

    public EditorConfigResultListener(AvatarModuleHolder holder, AvatarStateHolder updateHandler) {
        fetchHolder = holder;
        updateHolder = updateHandler;
    }

    @Override
    public final void onSuccess(Object v) {
        GraphQLResult result = (GraphQLResult) v;
        if (result != null) {
            Object data = ((GraphQLResult) (Object) result).data;
            if (data != null) {
                GraphQLModel response = (GSTModelShape1S0000000) data;
                GraphQLModel root =
                        (GSTModelShape1S0000000) response.getChildAs(647253740, GSTModelShape1S0000000.class, -1538219752);
                if (root != null) {
                    GraphQLModel catalog =
                            (GSTModelShape1S0000000) root.getChildAs(-1405959847, GSTModelShape1S0000000.class, 828897178);
                    if (catalog != null) {
                        GSTModelShape1S0000000 config =
                                (GSTModelShape1S0000000) catalog.getChildAs(-935700189, GSTModelShape1S0000000.class, -1900694267);
                        // Every step of the walk must be non-null, and the config's string must be
                        // present. Otherwise nothing below runs and no callback is made.
                        if (config != null && config.getFieldString(559) != null) {
                            GSTModelShape1S0000000 sticker =
                                    (GSTModelShape1S0000000) catalog.getChildAs(-1695157746, GSTModelShape1S0000000.class, -309950478);
                            // The sticker node is optional: without it, the actions below still
                            // run. Each id is set only when present, but both objects are built
                            // either way.
                            if (sticker != null) {
                                AvatarItemSource source = new AvatarItemSource();
                                String stickerId = sticker.getFieldString(391);
                                if (stickerId != null) {
                                    source.id = stickerId;
                                    ModelUtils.checkNotNull(stickerId, "id");
                                }
                                new AvatarStickerDescriptor(source);
                                AvatarItemInput preview = new AvatarItemInput();
                                String previewId = sticker.getFieldString(47);
                                if (previewId != null) {
                                    preview.id = previewId;
                                    ModelUtils.checkNotNull(previewId, "id");
                                }
                                new AvatarStickerPreview(preview);
                            }
                            AvatarStateHolder stateHolder = updateHolder;
                            // Each preference change goes through its own editor and commit, so
                            // these writes are not grouped into one commit.
                            PreferencesEditor nuxEditor = ((FbSharedPreferences) ServiceLocator.get(0, 34166, ((AvatarStickerNuxWriter) ServiceLocator.get(28, 33096, stateHolder.state.injector)).serviceLocator)).edit();
                            nuxEditor.putBoolean(AvatarStickerPrefKeys.nuxCompletedByUser, true);
                            nuxEditor.commit();
                            AvatarStickerNuxWriter nuxWriter = (AvatarStickerNuxWriter) ServiceLocator.get(28, 33096, stateHolder.state.injector);
                            // Two weeks from now.
                            long expirationTime = WallClock.INSTANCE.now() + 1209600000L;
                            // The stored expiry is the current wall-clock time plus 1,209,600,000
                            // ms, which is 14 × 86,400,000 ms.
                            PreferencesEditor badgeEditor = ((FbSharedPreferences) ServiceLocator.get(0, 34166, nuxWriter.serviceLocator)).edit();
                            badgeEditor.putLong(AvatarStickerPrefKeys.tabBadgeExpirationMs, expirationTime);
                            badgeEditor.commit();
                            EditorConfigStore configStore =
                                    (EditorConfigStore) ServiceLocator.get(0, 33315, stateHolder.state.injector);
                            // Disables the config store, then enables the event logger and drops
                            // any events it had queued.
                            configStore.enabled = false;
                            AvatarEventLogger logger = (AvatarEventLogger) ServiceLocator.get(9, 33120, stateHolder.state.injector);
                            logger.enabled = true;
                            logger.pendingEvents.clear();
                            ((CommentComposerRegistry) ServiceLocator.get(18, 25190, stateHolder.state.injector)).post(new StickerEvent());
                            PreferencesEditor avatarEditor = ((AvatarStickerNuxReader) ServiceLocator.get(19, 33098, stateHolder.state.injector)).prefs.edit();
                            avatarEditor.putBoolean(AvatarStickerPrefKeys.hasAvatar, true);
                            avatarEditor.commit();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only a GraphQLFailure shows a dialog. It uses the error's summary as the title and its
        // description as the message, with a single positive button labelled by a string resource.
        if (t instanceof GraphQLFailure) {
            GraphQLError error =
                    ((GraphQLFailure) t).error;
            Context context = (Context) ServiceLocator.get(7, 41298, fetchHolder.injector);
            String title = error.summary;
            String description = error.description;
            DialogBuilder dialog = new DialogBuilder(context, 1);
            dialog.params.mTitle = title;
            dialog.setMessage(description);
            dialog.setPositiveButton(
                    2131889048, new NoOpDialogClickListener());
            dialog.show();
        }
        // Runs for every failure, whether or not a dialog was shown, and ends the marker with
        // action code 3.
        QuickPerformanceLogger logger =
                (QuickPerformanceLogger) ServiceLocator.get(0, 41705, ((LoadMarkerState) ServiceLocator.get(9, 25145, fetchHolder.injector)).injector);
        logger.markerEnd(27656197, (short) 3);
    }
}
