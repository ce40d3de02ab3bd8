/*
 * Turns a tree-model message into an XmaMessage. canHandle accepts a model only when a config flag
 * is on, the model's type name is "UserMessage", the nested model two levels down exists, and it
 * has something to show. createMessage walks the same nesting, child 7 and then child 28. It fills
 * the common fields through AttachmentHelper, then the photo, the title, description and footer,
 * the text, the link URL and the call-to-action list. getCallToActions and getXmaLinkUrl are used
 * by both methods, so changing either one changes both which messages are accepted and what they
 * contain.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLMessengerCallToActionType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

public final class XmaMessageAdapter implements AttachmentFactory {
    /**
     * url is only filled when one of the model's style values is contained in this list.
     */
    public static final ImmutableList supportedAttachmentStyles = ImmutableList.of(GraphQLStoryAttachmentStyle.A0A, GraphQLStoryAttachmentStyle.A6L, GraphQLStoryAttachmentStyle.A3h);

    private ScopedProvider injector;

    public XmaMessageAdapter(InjectorContext context) {
        // Both AttachmentHelper and the config holder are fetched through this provider on each
        // call rather than being cached in fields.
        this.injector = new ScopedProvider(2, context);
    }

    /**
     * Returns an empty list, never null, when any node on the path is missing. Actions come from
     * one of two sources, chosen by whether the outer model has message text. Every item passes
     * the same filters: a non-empty label, a non-empty uri, a non-null enum, and a type that
     * CallToActionType.fromString recognises. Example: an item with label "Open" and an empty uri
     * is dropped.
     */
    private static ImmutableList getCallToActions(Object xmaSharePlugin) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Object xmaSharePlugin2 = GSTModelShape1S0000000.childOf((TypedTreeModel) xmaSharePlugin, 7);
        if (xmaSharePlugin2 != null) {
            Object xmaModel = GSTModelShape1S0000000.childOf((TypedTreeModel) xmaSharePlugin2, 28);
            if (xmaModel != null) {
                // Without this content-data node, neither source is read and the result is empty.
                GraphQLModel xmaContentDataModel = GSTModelShape1S0000000.nodeOf((TypedTreeModel) xmaModel, 79);
                if (xmaContentDataModel != null) {
                    GSTModelShape1S0000000 content = GSTModelShape1S0000000.nodeOf((TypedTreeModel) xmaSharePlugin, 37);
                    // With message text the actions come from the content list, otherwise from the partner selector
                    if (!StringUtil.isNullOrEmpty(content != null ? content.getFieldString(523) : null)) {
                        for (Object contentItem :
                                xmaContentDataModel.getModelList(-1237473350, GSTModelShape1S0000000.class, -498117219)) {
                            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) contentItem;
                            String label = item.getFieldString(6);
                            if (!StringUtil.isNullOrEmpty(label)) {
                                String uri = item.getFieldString(8);
                                if (!StringUtil.isNullOrEmpty(uri)) {
                                    GraphQLMessengerCallToActionType actionType = (GraphQLMessengerCallToActionType)
                                            ((GraphQLModel) item).getEnumValue(-1206637242, GraphQLMessengerCallToActionType.A02);
                                    if (actionType != null) {
                                        String eventType = actionType.toString();
                                        // Enum values whose name CallToActionType does not
                                        // recognise are skipped, so only known action types become
                                        // CallToAction objects.
                                        if (CallToActionType.fromString(eventType) != null) {
                                            CallToActionBuilder callToActionBuilder = new CallToActionBuilder();
                                            callToActionBuilder.label = label;
                                            callToActionBuilder.uri = !Strings.isNullOrEmpty(uri) ? Uri.parse(uri) : null;
                                            callToActionBuilder.actionType = CallToActionType.fromString(eventType);
                                            builder.add(new CallToAction(callToActionBuilder));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (!StringUtil.isNullOrEmpty(getXmaLinkUrl(xmaModel))) {
                        GraphQLModel partnerCTASelectorModel =
                                (GSTModelShape1S0000000) xmaContentDataModel.getModel(-1952433535, GSTModelShape1S0000000.class, -329630762);
                        if (partnerCTASelectorModel != null) {
                            // Each event binding may hold a nested model, and its item list is
                            // filtered exactly like the content list above.
                            for (Object eventBinding :
                                    partnerCTASelectorModel.getModelList(96356950, GSTModelShape1S0000000.class, 1166000697)) {
                                GraphQLModel partnerCTASelectorEventBindingsModel = (GSTModelShape1S0000000) eventBinding;
                                GraphQLModel partnerCTASelectorModelEventBindings =
                                        (GSTModelShape1S0000000) partnerCTASelectorEventBindingsModel.getModel(
                                                3386882,
                                                GSTModelShape1S0000000.class,
                                                -463007618);
                                // A binding without the nested model is skipped, and the loop goes
                                // on to the next binding.
                                if (partnerCTASelectorModelEventBindings != null) {
                                    for (Object bindingItem :
                                            partnerCTASelectorModelEventBindings.getModelList(
                                                    -1237473350,
                                                    GSTModelShape1S0000000.class,
                                                    781148608)) {
                                        GSTModelShape1S0000000 item = (GSTModelShape1S0000000) bindingItem;
                                        String label = item.getFieldString(6);
                                        if (!StringUtil.isNullOrEmpty(label)) {
                                            String uri = item.getFieldString(8);
                                            if (!StringUtil.isNullOrEmpty(uri)) {
                                                GraphQLMessengerCallToActionType actionType = (GraphQLMessengerCallToActionType)
                                                        ((GraphQLModel) item).getEnumValue(-1206637242, GraphQLMessengerCallToActionType.A02);
                                                if (actionType != null) {
                                                    String eventType = actionType.toString();
                                                    if (CallToActionType.fromString(eventType) != null) {
                                                        CallToActionBuilder callToActionBuilder = new CallToActionBuilder();
                                                        callToActionBuilder.label = label;
                                                        callToActionBuilder.uri =
                                                                !Strings.isNullOrEmpty(uri) ? Uri.parse(uri)
                                                                        : null;
                                                        callToActionBuilder.actionType = CallToActionType.fromString(eventType);
                                                        builder.add(new CallToAction(callToActionBuilder));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Actions keep the order in which they were found, and duplicates are not removed.
        return builder.build();
    }

    /**
     * Reads a string from an image subtree of the nested model, returning null when either node is
     * absent. createMessage reads the same path as the photo source, so a non-empty result here
     * also means the message gets a photo.
     */
    private static String getXmaLinkUrl(Object xmaModel) {
        GSTModelShape1S0000000 model = GSTModelShape1S0000000.nodeOf((TypedTreeModel) xmaModel, 36);
        String source = null;
        if (model != null) {
            GSTModelShape1S0000000 image = model.getFieldTree(615);
            if (image != null) {
                source = image.getFieldString(559);
            }
        }
        return source;
    }

    @Override
    public ThreadViewMessage createMessage(Object xmaSharePlugin, ThreadInfo thread, FreddieMessengerParams params) {
        TypedTreeModel xmaSharePlugin2 = (TypedTreeModel) GSTModelShape1S0000000.childOf((TypedTreeModel) xmaSharePlugin, 7);
        Preconditions.checkNotNull(xmaSharePlugin2);
        TypedTreeModel xmaModel = (TypedTreeModel) GSTModelShape1S0000000.childOf(xmaSharePlugin2, 28);
        Preconditions.checkNotNull(xmaModel);
        AttachmentHelper attachmentHelper = (AttachmentHelper) ServiceLocator.get(0, 33208, this.injector);
        XmaMessageBuilder XmaMessageBuilder = new XmaMessageBuilder();
        // The common fields come from the outer model, not from the nested one.
        attachmentHelper.populateCommon(XmaMessageBuilder, xmaSharePlugin, thread, params);
        GSTModelShape1S0000000 model = GSTModelShape1S0000000.nodeOf(xmaModel, 36);
        Photo photo = null;
        if (model != null) {
            GSTModelShape1S0000000 image = model.getFieldTree(615);
            if (image != null) {
                String source = image.getFieldString(559);
                // A photo is built only for a non-empty source, and the same string serves as both
                // thumbnail and full URI. The displayed size equals the original: height 300 and
                // width 600 give 600x300 for both pairs.
                if (!StringUtil.isNullOrEmpty(source)) {
                    PhotoBuilder photoBuilder;
                    int height = image.getFieldInt(163);
                    int width = image.getFieldInt(56);
                    photoBuilder = new PhotoBuilder();
                    photoBuilder.thumbnailUri = source;
                    ModelUtils.checkNotNull(source, "thumbnailUri");
                    photoBuilder.originalHeight = height;
                    photoBuilder.originalWidth = width;
                    photoBuilder.photoUri = source;
                    ModelUtils.checkNotNull(source, "photoUri");
                    photoBuilder.width = width;
                    photoBuilder.height = height;
                    photo = new Photo(photoBuilder);
                }
            }
        }
        XmaMessageBuilder.photo = photo;
        // Title, description and footer read the same string field from three child nodes; an
        // absent child leaves the builder field null.
        GSTModelShape1S0000000 title = GSTModelShape1S0000000.childOfTyped(xmaModel, 1608, 1647250263);
        XmaMessageBuilder.title = title != null ? title.getFieldString(523) : null;
        GSTModelShape1S0000000 description =
                GSTModelShape1S0000000.childOfTyped(xmaModel, 301, 1647250263);
        XmaMessageBuilder.description =
                description != null ? description.getFieldString(523) : null;
        GSTModelShape1S0000000 footer = GSTModelShape1S0000000.childOfTyped(xmaModel, 1449, 1647250263);
        XmaMessageBuilder.footer = footer != null ? footer.getFieldString(523) : null;
        // Message text comes from the outer model, and it is the same value getCallToActions uses
        // to choose its source.
        GSTModelShape1S0000000 content = GSTModelShape1S0000000.nodeOf((TypedTreeModel) xmaSharePlugin, 37);
        XmaMessageBuilder.textMessage = content != null ? content.getFieldString(523) : null;
        ImmutableCollection graphQLStoryAttachmentStyle =
                GSTModelShape1S0000000.valueListOfTyped(xmaModel, 479, 1647250263);
        String xmaLinkUrl = null;
        // url stays null unless some style value is in supportedAttachmentStyles. The first match
        // stops the loop, and the URL read does not depend on which style matched.
        if (!CollectionUtil.isNullOrEmpty(graphQLStoryAttachmentStyle)) {
            for (Object graphQLStoryAttachmentStyle2 : graphQLStoryAttachmentStyle) {
                if (supportedAttachmentStyles.contains(graphQLStoryAttachmentStyle2)) {
                    xmaLinkUrl =
                            GSTModelShape1S0000000.stringOfTyped(xmaModel, 560, 1647250263);
                    break;
                }
            }
        }
        XmaMessageBuilder.url = xmaLinkUrl;
        // getCallToActions walks the tree again from the outer model instead of reusing xmaModel.
        XmaMessageBuilder.callToActions = getCallToActions(xmaSharePlugin);
        return XmaMessageBuilder.build();
    }

    @Override
    public boolean canHandle(Object xmaSharePlugin) {
        if (!((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.get(1, 17590, this.injector)).
                config).getBoolean(289218803213588L) || !StringUtil.equal(TreeJNI.typeNameOf(
                (TypedTreeModel) xmaSharePlugin), "UserMessage")) {
            // A disabled flag or any other type name rejects the model before the tree is
            // inspected.
            return false;
        }
        TypedTreeModel xmaSharePlugin2 = (TypedTreeModel) xmaSharePlugin;
        Object xmaSharePlugin3 = GSTModelShape1S0000000.childOf(xmaSharePlugin2, 7);
        // Unlike createMessage, a missing child here is handled by returning false instead of
        // throwing.
        Object xmaModel = xmaSharePlugin3 == null ? null : GSTModelShape1S0000000.childOf((TypedTreeModel) xmaSharePlugin3, 28);
        if (xmaModel == null) {
            return false;
        }
        if (StringUtil.isNullOrEmpty(getXmaLinkUrl(xmaModel))) {
            GSTModelShape1S0000000 title = GSTModelShape1S0000000.childOfTyped((TypedTreeModel) xmaModel, 1608, 1647250263);
            if (StringUtil.isNullOrEmpty(title == null ? null : title.getFieldString(523))) {
                GSTModelShape1S0000000 description = GSTModelShape1S0000000.childOfTyped((TypedTreeModel) xmaModel, 301, 1647250263);
                if (StringUtil.isNullOrEmpty(description == null ? null : description.getFieldString(523))) {
                    GSTModelShape1S0000000 footer = GSTModelShape1S0000000.childOfTyped((TypedTreeModel) xmaModel, 1449, 1647250263);
                    if (StringUtil.isNullOrEmpty(footer == null ? null : footer.getFieldString(523))
                            && getCallToActions(xmaSharePlugin).isEmpty()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
