/*
 * Handles the result of the editor configuration fetch. It first checks that the response carries
 * a template with a non-empty category list and a style container. It then filters the categories,
 * groups them into sections, and writes the sections, the flattened items and each item's section
 * index into the shared AvatarCategoryList. Next it copies settings, endpoint, session id, title,
 * ending-screen bounds, call-to-action metadata and entries into the context's EditorConfigStore
 * and EditorMetadata. On full success it removes itself from pendingFetches and releases the
 * finisher's owner through its latch. In every other case it removes itself and calls
 * onConfigFetchEnded.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLAvatarCategoryGlyph;
import com.facebook.graphql.enums.GraphQLAvatarCategoryGrouping;
import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Both the success path and the failure path remove this instance from host.pendingFetches before
 * they signal the finisher.
 */
public final class EditorConfigFetchCallback implements ResultCallback {
    /**
     * Gets the end-of-fetch signal: its owner is marked loaded on full success, and
     * onConfigFetchEnded is called in every other case.
     */
    public final ConfigFetchFinisher callback;
    /**
     * Supplies the context used to look up the category list, config store and metadata, and owns
     * the pendingFetches collection this callback is removed from.
     */
    public final FetchHost host;

    public EditorConfigFetchCallback(FetchHost fetchHost, ConfigFetchFinisher finisher) {
        super();
        host = fetchHost;
        callback = finisher;
    }

    @Override
    public final void onSuccess(Object response) {
        // Several cases skip to the fall-through at the bottom, which ends the fetch without
        // marking the owner loaded: a null result, null data, a missing template, an empty
        // category list or a missing style container.
        GraphQLResult result = (GraphQLResult) response;
        if (result != null) {
            Object data = result.data;
            if (data != null) {
                GraphQLModel root = (GSTModelShape1S0000000) data;
                GSTModelShape1S0000000 template =
                        (GSTModelShape1S0000000) root.getChildAs(-816631278, GSTModelShape1S0000000.class, -2020345858);
                // Starts true so that a null template counts as missing. It becomes false only
                // when the nested list exists and has at least one element.
                boolean missingConfig = true;
                if (template != null) {
                    GSTModelShape1S0000000 configList = template.getFieldTree(72);
                    missingConfig = configList == null || configList.getFieldTreeList(294).isEmpty();
                }
                GraphQLModel styleContainer = template != null
                        ? (GSTModelShape1S0000000) ((GraphQLModel) template).getChildAs(92645877, GSTModelShape1S0000000.class, 90385530)
                        : null;
                // Only this branch marks the owner as loaded. If any of these checks fails,
                // control drops to the common end-of-fetch call after the nested ifs.
                if (template != null && !missingConfig && styleContainer != null) {
                    AvatarCategoryList categoryList = (AvatarCategoryList) ServiceLocator.get(2, 33311, host.context);
                    ImmutableList categories =
                            template.getFieldTree(72).getFieldTreeList(294);
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    HashMap groupingsByCategory = new HashMap();
                    ImmutableList.Builder flatBuilder = new ImmutableList.Builder();
                    // The array is sized to the raw category count, not the kept count. Kept
                    // categories never outnumber raw ones, so every index written by the
                    // flattening loop fits, and slots past the kept count stay zero.
                    categoryList.groupIndexes = new int[categories.size()];
                    for (int i = 0; i < categories.size(); i++) {
                        GSTModelShape1S0000000 category = (GSTModelShape1S0000000) categories.get(i);
                        // This value is used for grouping. The grouping is read again inside the
                        // validation below, and a null value excludes the category either way.
                        GraphQLAvatarCategoryGrouping grouping =
                                (GraphQLAvatarCategoryGrouping) category.getEnumOrDefault(506371331, GraphQLAvatarCategoryGrouping.A0F);
                        boolean missingGlyph = false;
                        GraphQLAvatarCategoryGlyph glyph =
                                (GraphQLAvatarCategoryGlyph) category.getEnumOrDefault(-1949705313, GraphQLAvatarCategoryGlyph.A0I);
                        if (glyph != null) {
                            // Glyph ordinals 1 through 17 are accepted. Ordinal 0, any ordinal
                            // above 17, or a null glyph marks the glyph as missing, which rejects
                            // the category.
                            switch (glyph.ordinal()) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                    break;
                                default:
                                    missingGlyph = true;
                                    break;
                            }
                        } else {
                            missingGlyph = true;
                        }
                        // A category is kept only with a known glyph, a color, a known grouping and
                        // size hint, and non-empty text fields.
                        boolean isInvalid;
                        if (!missingGlyph) {
                            // The color must exist and carry both nested fields. If either is
                            // missing, the category is rejected without checking the rest.
                            GSTModelShape1S0000000 color =
                                    (GSTModelShape1S0000000) category.getFieldTree(1188);
                            boolean hasValidColor = color != null
                                    && color.getFieldTree(192) != null
                                    && color.getFieldTree(434) != null;
                            if (!hasValidColor) {
                                isInvalid = true;
                            } else {
                                GraphQLAvatarCategoryGrouping categoryGrouping =
                                        (GraphQLAvatarCategoryGrouping) category.getEnumOrDefault(506371331, GraphQLAvatarCategoryGrouping.A0F);
                                isInvalid = false;
                                if (categoryGrouping != null) {
                                    // Grouping ordinals 1 through 14 pass. Ordinal 0, any higher
                                    // ordinal, or null rejects the category.
                                    switch (categoryGrouping.ordinal()) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                            isInvalid = false;
                                            break;
                                        default:
                                            isInvalid = true;
                                            break;
                                    }
                                } else {
                                    isInvalid = true;
                                }
                                if (!isInvalid) {
                                    GraphQLAvatarCategorySizeHintType sizeHint =
                                            (GraphQLAvatarCategorySizeHintType) category.getEnumOrDefault(
                                                    496406533, GraphQLAvatarCategorySizeHintType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    if (sizeHint != null) {
                                        // Size-hint ordinals 1 through 4 pass. Any other ordinal,
                                        // or null, rejects the category.
                                        switch (sizeHint.ordinal()) {
                                            case 1:
                                            case 2:
                                            case 3:
                                            case 4:
                                                isInvalid = false;
                                                break;
                                            default:
                                                isInvalid = true;
                                                break;
                                        }
                                    } else {
                                        isInvalid = true;
                                    }
                                    if (!isInvalid) {
                                        // This is the last check: all four strings must be
                                        // non-null and non-empty. The string from
                                        // getFieldString(242) is also the key for this item's
                                        // editor state below.
                                        isInvalid = StringUtil.isNullOrEmpty(category.getFieldString(215))
                                                || StringUtil.isNullOrEmpty(category.getFieldString(469))
                                                || StringUtil.isNullOrEmpty(((GraphQLModel) category).readStringValue(-2114437049))
                                                || StringUtil.isNullOrEmpty(category.getFieldString(242));
                                    }
                                }
                            }
                        } else {
                            isInvalid = true;
                        }
                        // Sections are created in the order each grouping first appears. For kept
                        // categories c0, c1, c2 with groupings A, B, A, the builder gets sections
                        // [A, B] and the map holds A -> [c0, c2] and B -> [c1].
                        if (!isInvalid && grouping != null) {
                            ArrayList existing = (ArrayList) groupingsByCategory.get(grouping);
                            if (existing != null) {
                                existing.add(category);
                            } else {
                                builder.add(
                                        new AvatarCategory(grouping));
                                ArrayList items = new ArrayList();
                                items.add(category);
                                groupingsByCategory.put(grouping, items);
                            }
                            // Resets the editor's state for this id to a null placeholder and a
                            // zero index and position. A repeated id simply overwrites the earlier
                            // entries.
                            AvatarEditorLogger editor = categoryList.editor;
                            String id = category.getFieldString(242);
                            editor.placeholders.put(id, null);
                            editor.indexes.put(id, Integer.valueOf(0));
                            editor.positions.put(id, Integer.valueOf(0));
                        }
                    }
                    categoryList.categories = (ImmutableList) builder.build();
                    // Flatten the sections and remember each item's section index.
                    int flatIndex = 0;
                    // flatIndex counts the items already emitted by earlier sections. Continuing
                    // the A, B, A example, items becomes [c0, c2, c1] and groupIndexes begins [0,
                    // 0, 1], so each flat position maps back to its section.
                    for (int sectionIndex = 0; sectionIndex < categoryList.categories.size(); sectionIndex++) {
                        AvatarCategory section =
                                (AvatarCategory) categoryList.categories.get(sectionIndex);
                        ArrayList sectionItems =
                                (ArrayList) groupingsByCategory.get(section.grouping);
                        // The section gets the same ArrayList object that is stored in the map, so
                        // the section's list and the map entry are one list.
                        section.categories = sectionItems;
                        for (int itemIndex = 0; itemIndex < section.categories.size(); itemIndex++) {
                            flatBuilder.add(section.categories.get(itemIndex));
                            categoryList.groupIndexes[flatIndex + itemIndex] = sectionIndex;
                        }
                        flatIndex += section.categories.size();
                    }
                    categoryList.items = (ImmutableList) flatBuilder.build();
                    GSTModelShape1S0000000 avatarCategory =
                            (GSTModelShape1S0000000) styleContainer.getChildAs(-664008627, GSTModelShape1S0000000.class, 1121613968);
                    // The store receives the endpoint, session id, title and settings, taken
                    // either from the avatar category or from the editor root.
                    EditorConfigStore store = (EditorConfigStore) ServiceLocator.get(1, 33315, host.context);
                    GSTModelShape1S0000000 editorRoot =
                            (GSTModelShape1S0000000) ((GraphQLModel) template).getChildAs(1641975063, GSTModelShape1S0000000.class, -1601592155);
                    String title = null;
                    // Breaking out of this block skips every later store write inside it,
                    // including the settings loop. Writes the chosen branch has already made stay
                    // in place: the logging flag, the hasAvatar preference and the enabled flag.
                    settingsBlock:
                    {
                        GraphQLModel avatarSettings;
                        ImmutableCollection settings;
                        String endpoint;
                        String sessionId;
                        // When avatar settings are present, logging is turned on and hasAvatar is
                        // committed as true. The settings, endpoint and session id then all come
                        // from the avatar category.
                        if (avatarCategory != null && (avatarSettings = (GSTModelShape1S0000000) ((GraphQLModel) avatarCategory)
                                .getChildAs(564950663, GSTModelShape1S0000000.class, -509252133)) != null) {
                            ScopedProvider scope = store.scopeProvider;
                            ((AvatarLogger) ServiceLocator.get(1, 33309, scope)).loggingEnabled = true;
                            PreferencesEditor prefsEditor = ((AvatarStickerNuxReader) ServiceLocator.get(2, 33098, scope)).prefs.edit();
                            prefsEditor.putBoolean(AvatarStickerPrefKeys.hasAvatar, true);
                            prefsEditor.commit();
                            settings = avatarSettings.getListAs(-438092613, GSTModelShape1S0000000.class, -1915602136);
                            GSTModelShape1S0000000 contentStyles =
                                    (GSTModelShape1S0000000) ((GraphQLModel) avatarCategory).getChildAs(-935700189, GSTModelShape1S0000000.class, 1729564590);
                            if (contentStyles != null) {
                                endpoint = contentStyles.getFieldString(559);
                            } else {
                                endpoint = null;
                            }
                            sessionId = avatarCategory.getFieldString(242);
                        } else {
                            // Without avatar settings, the store is enabled, logging is turned off
                            // and hasAvatar is committed as false, all before the block may be
                            // left early.
                            store.enabled = true;
                            ScopedProvider scope = store.scopeProvider;
                            ((AvatarLogger) ServiceLocator.get(1, 33309, scope)).loggingEnabled = false;
                            PreferencesEditor prefsEditor = ((AvatarStickerNuxReader) ServiceLocator.get(2, 33098, scope)).prefs.edit();
                            prefsEditor.putBoolean(AvatarStickerPrefKeys.hasAvatar, false);
                            prefsEditor.commit();
                            // Leaves the block when there is no editor root or when the category
                            // list reached through the store's scope has no items. In either case
                            // nothing is read from the editor root.
                            if (((AvatarCategoryList) ServiceLocator.get(0, 33311, store.scopeProvider)).items.size() == 0
                                    || editorRoot == null) {
                                break settingsBlock;
                            }
                            // In this branch sessionId is always null, so the store keeps whatever
                            // session id it already had.
                            settings = ((GraphQLModel) editorRoot).getListAs(-1354792126, GSTModelShape1S0000000.class, -1915602136);
                            GSTModelShape1S0000000 contentStyles =
                                    (GSTModelShape1S0000000) ((GraphQLModel) editorRoot).getChildAs(804201975, GSTModelShape1S0000000.class, -130620229);
                            if (contentStyles == null) {
                                sessionId = null;
                                endpoint = null;
                            } else {
                                endpoint = contentStyles.getFieldString(559);
                                sessionId = null;
                            }
                        }
                        if (editorRoot != null) {
                            title = editorRoot.getFieldString(3);
                        }
                        // A null endpoint, session id or title leaves the matching store field
                        // unchanged rather than clearing it.
                        if (endpoint != null) {
                            store.endpointUrl = endpoint;
                        }
                        if (sessionId != null) {
                            store.sessionId = sessionId;
                        }
                        if (title != null) {
                            store.title = title;
                        }
                        // Each key/value pair is written to both savedValues and committedValues.
                        // For a repeated key, the later pair wins in both maps.
                        Iterator iterator = settings.iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 setting =
                                    (GSTModelShape1S0000000) iterator.next();
                            String key = setting.getFieldString(82);
                            String value = setting.getFieldString(86);
                            store.savedValues.put(key, value);
                            store.committedValues.put(key, value);
                        }
                    }
                    GraphQLModel endingScreen =
                            (GSTModelShape1S0000000) ((GraphQLModel) template).getChildAs(396809936, GSTModelShape1S0000000.class, 1850289933);
                    // When the ending screen is absent, the store's bounds are not touched. When
                    // it is present but its holder or either corner is missing, FULL_RECT is
                    // stored.
                    if (endingScreen != null) {
                        EditorConfigStore boundsStore = (EditorConfigStore) ServiceLocator.get(1, 33315, host.context);
                        GraphQLModel boundsHolder;
                        NormalizedRect bounds;
                        if ((boundsHolder = (GSTModelShape1S0000000) endingScreen.getChildAs(1881603113, GSTModelShape1S0000000.class, -1430748255)) != null) {
                            GSTModelShape1S0000000 normalizedRect =
                                    (GSTModelShape1S0000000) boundsHolder.getChildAs(-966253391, GSTModelShape1S0000000.class, 782963501);
                            GSTModelShape1S0000000 bottomRight =
                                    (GSTModelShape1S0000000) boundsHolder.getChildAs(-1699597560, GSTModelShape1S0000000.class, -1534761891);
                            // The first child supplies left and top, and the second supplies right
                            // and bottom. Each value is read as a double from the same pair of
                            // fields and narrowed to float.
                            if (normalizedRect != null && bottomRight != null) {
                                float left =
                                        (float) Double.valueOf(normalizedRect.getFieldDouble(31)).doubleValue();
                                float top =
                                        (float) Double.valueOf(normalizedRect.getFieldDouble(33)).doubleValue();
                                float right = (float) Double.valueOf(bottomRight.getFieldDouble(31)).doubleValue();
                                float bottom =
                                        (float) Double.valueOf(bottomRight.getFieldDouble(33)).doubleValue();
                                bounds = new NormalizedRect(left, top, right, bottom);
                            } else {
                                bounds = NormalizedRect.FULL_RECT;
                            }
                        } else {
                            bounds = NormalizedRect.FULL_RECT;
                        }
                        boundsStore.bounds = bounds;
                    }
                    if (avatarCategory != null) {
                        GSTModelShape1S0000000 onboardingInfo =
                                (GSTModelShape1S0000000) ((GraphQLModel) avatarCategory).getChildAs(-1695157746, GSTModelShape1S0000000.class, 1607679465);
                        if (onboardingInfo != null) {
                            // The descriptor and preview objects are built only when both ids are
                            // non-null. Each checkNotNull call receives a value that has just been
                            // tested.
                            String stickerId = onboardingInfo.getFieldString(391);
                            if (stickerId != null) {
                                String previewId = onboardingInfo.getFieldString(47);
                                if (previewId != null) {
                                    Object descriptorInput = new AvatarItemSource();
                                    ((AvatarItemSource) descriptorInput).id = stickerId;
                                    ModelUtils.checkNotNull(stickerId, "id");
                                    new AvatarStickerDescriptor(
                                            (AvatarItemSource) descriptorInput);
                                    Object previewInput = new AvatarItemInput();
                                    ((AvatarItemInput) previewInput).id = previewId;
                                    ModelUtils.checkNotNull(previewId, "id");
                                    new AvatarStickerPreview(
                                            (AvatarItemInput) previewInput);
                                }
                            }
                        }
                        GraphQLModel callToAction =
                                (GSTModelShape1S0000000) ((GraphQLModel) avatarCategory).getChildAs(-1830749650, GSTModelShape1S0000000.class, -801437463);
                        if (callToAction != null) {
                            GSTModelShape1S0000000 localizedButton =
                                    (GSTModelShape1S0000000) callToAction.getChildAs(-203394100, GSTModelShape1S0000000.class, 1405125639);
                            // This step needs the localized button. Without it, metadata.version
                            // and metadata.tags keep their previous values.
                            if (localizedButton != null) {
                                EditorMetadata metadata = (EditorMetadata) ServiceLocator.get(5, 32930, host.context);
                                metadata.version = localizedButton.getFieldInt(24);
                                ImmutableCollection labels =
                                        ((GraphQLModel) localizedButton).getListAs(104993457, GSTModelShape1S0000000.class, 654075817);
                                // Collects only the non-null labels, in the order received, and
                                // replaces metadata.tags with the result.
                                Object metadataTags = ImmutableList.builder();
                                Iterator iterator = labels.iterator();
                                while (iterator.hasNext()) {
                                    String label =
                                            ((GSTModelShape1S0000000) iterator.next()).getFieldString(242);
                                    if (label != null) {
                                        ((ImmutableList.Builder) metadataTags).add(label);
                                    }
                                }
                                metadata.tags = ((ImmutableList.Builder) metadataTags).build();
                            }
                        }
                    }
                    // Runs even if the settings block was left early. A null entries list is
                    // replaced by an empty list, so the store never holds null here.
                    EditorConfigStore finalStore = (EditorConfigStore) ServiceLocator.get(1, 33315, host.context);
                    List entries = ((GraphQLModel) template).getValueList(947559550);
                    finalStore.entries = entries == null ? Collections.emptyList() : entries;
                    // Removal from pendingFetches happens before the owner is released.
                    host.pendingFetches.remove(this);
                    ConfigFetchFinisher configFinisher = callback;
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41705, ((LoadMarkerState) ServiceLocator.get(10, 9057, configFinisher.owner.injector)).injector)).markerPoint(27656200, "editor_config_fetch_ended");
                    // loaded is set before the latch counts down, so a thread released from await
                    // sees loaded as true. notifyLoaded runs after that release.
                    configFinisher.owner.loaded = true;
                    configFinisher.owner.latch.countDown();
                    ConfigLoader.notifyLoaded(configFinisher.owner);
                    return;
                }
            }
        }
        // This fall-through serves every failed check above. It ends the fetch without setting
        // loaded and without counting down the owner's latch.
        host.pendingFetches.remove(this);
        callback.onConfigFetchEnded();
    }

    @Override
    public final void onFailure(Throwable t) {
        // A failure ends the fetch exactly as an incomplete response does; the Throwable is not
        // inspected.
        host.pendingFetches.remove(this);
        callback.onConfigFetchEnded();
    }
}
