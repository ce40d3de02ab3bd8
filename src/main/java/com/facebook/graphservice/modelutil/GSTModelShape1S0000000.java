/*
 * Reads the fields of a GraphQL response tree by integer field id, wrapping the inherited child,
 * str, num, list, getIntValue, getBooleanValue and enumAt helpers. The instance accessors act on
 * this tree, and many are aliases that differ only in name. The enum accessors key by the hashCode
 * of the field's snake_case name. The static helpers take any TreeModel and read the field by the
 * id they are given. Builders come from a GraphQLServiceFactory, and fromTree re-views an existing
 * tree as this shape.
 */
package com.facebook.graphservice.modelutil;

import app.video.ChoiceListResult;
import app.video.GraphQLModel;
import app.video.TreeModel;
import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVoyagerEndpointType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The generated model shape most responses are read through: its accessors read the
 * fields of the tree by the ids the callers pass; the static ones take the model read.
 */
public class GSTModelShape1S0000000 extends GSTModelShape {
    public GSTModelShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /**
     * Overrides getModel so that a child read through this shape comes back as
     * GSTModelShape1S0000000, not the base shape.
     */
    @Override
    public GSTModelShape1S0000000 getModel(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    /**
     * getFieldTree, getNestedTree, getTreeValue, getTree and getSubtree all make the same child
     * call, so any one can stand in for another.
     */
    public final GSTModelShape1S0000000 getFieldTree(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final GSTModelShape1S0000000 getNestedTree(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final GSTModelShape1S0000000 getTreeValue(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final GSTModelShape1S0000000 getTree(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final GSTModelShape1S0000000 getSubtree(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final ChoiceListResult getFieldChoiceList(int id) {
        return getChoiceList(id);
    }

    /**
     * getField's result is returned as a plain Object; callers must cast it to the type they
     * expect.
     */
    public final Object getTypedValue(int id) {
        return getField(id);
    }

    public final String getFieldString(int id) {
        return str(id);
    }

    public final boolean getFieldBoolean(int id) {
        return getBooleanValue(id);
    }

    public final int getFieldInt(int id) {
        return getIntValue(id);
    }

    /**
     * The double from num is narrowed by a Java cast, which truncates toward zero: 2.9 becomes 2
     * and -2.9 becomes -2. NaN becomes 0, values beyond the long range clamp to Long.MIN_VALUE or
     * Long.MAX_VALUE, and values above 2^53 may already have lost precision as doubles.
     */
    public final long getFieldLong(int id) {
        return (long) num(id);
    }

    /**
     * getFieldDouble and getDoubleValue are the same num read under two names.
     */
    public final double getFieldDouble(int id) {
        return num(id);
    }

    public final double getDoubleValue(int id) {
        return num(id);
    }

    /**
     * Tree lists take this shape as the element class; getFieldValueList passes null for the
     * element class instead.
     */
    public final ImmutableList getFieldTreeList(int id) {
        return list(id, GSTModelShape1S0000000.class);
    }

    public final ImmutableList getFieldValueList(int id) {
        return list(id, null);
    }

    /**
     * Keys by the hashCode of "feedback", computed on each call, and views the child as
     * GraphQLFeedback.
     */
    public final GraphQLFeedback getFeedback() {
        return child("feedback".hashCode(), GraphQLFeedback.class);
    }

    /**
     * Each enum getter below keys by the String.hashCode of its snake_case field name and asks
     * enumAt for a constant of the named enum class.
     */
    public final GraphQLDocumentFeedbackOptions getFeedbackOptions() {
        return enumAt("feedback_options".hashCode(), GraphQLDocumentFeedbackOptions.class);
    }

    public final GraphQLDocumentNativeAdType getNativeAdType() {
        return enumAt("native_ad_type".hashCode(), GraphQLDocumentNativeAdType.class);
    }

    public final GraphQLDocumentVideoAutoplayStyle getVideoAutoplayStyle() {
        return enumAt("video_autoplay_style".hashCode(), GraphQLDocumentVideoAutoplayStyle.class);
    }

    public final GraphQLDocumentVideoControlStyle getVideoControlStyle() {
        return enumAt("video_control_style".hashCode(), GraphQLDocumentVideoControlStyle.class);
    }

    public final GraphQLDocumentVideoLoopingStyle getVideoLoopingStyle() {
        return enumAt("video_looping_style".hashCode(), GraphQLDocumentVideoLoopingStyle.class);
    }

    public final GraphQLInstantArticleCTAUserStatus getCtaUserStatus() {
        return enumAt("cta_user_status".hashCode(), GraphQLInstantArticleCTAUserStatus.class);
    }

    public final GraphQLInstantArticleCallToAction getCallToAction() {
        return enumAt("call_to_action".hashCode(), GraphQLInstantArticleCallToAction.class);
    }

    public final GraphQLAccountClaimStatus getAccountClaimStatus() {
        return enumAt("account_claim_status".hashCode(), GraphQLAccountClaimStatus.class);
    }

    /**
     * The constant's ordinal follows GraphQLSubscribeStatus declaration order, from A00 at 0 to
     * DEFAULT_VALUE at 4.
     */
    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return enumAt("subscribe_status".hashCode(), GraphQLSubscribeStatus.class);
    }

    public final GraphQLEventTicketType getEventTicketType() {
        return enumAt("event_ticket_type".hashCode(), GraphQLEventTicketType.class);
    }

    public final GraphQLEventWatchStatus getViewerWatchStatus() {
        return enumAt("viewer_watch_status".hashCode(), GraphQLEventWatchStatus.class);
    }

    public final GraphQLVoyagerEndpointType getEndpointType() {
        return enumAt("endpoint_type".hashCode(), GraphQLVoyagerEndpointType.class);
    }

    /** A builder of a new tree of the type at the given index. */
    public static ModelTreeBuilder newBuilder(GraphQLServiceFactory factory, int type) {
        // type is used twice: as the builder's string name (7 becomes "7") and as the int
        // argument. A result that is not a ModelTreeBuilder fails the cast with
        // ClassCastException.
        return (ModelTreeBuilder) factory.newTreeBuilder(String.valueOf(type), ModelTreeBuilder.class, type);
    }

    /**
     * Alias of newBuilder with identical arguments.
     */
    public static ModelTreeBuilder createBuilder(GraphQLServiceFactory factory, int type) {
        return newBuilder(factory, type);
    }

    /** A model's tree viewed as this shape (null stays null). */
    public static GSTModelShape1S0000000 fromTree(Object model, GraphQLServiceFactory factory, int type) {
        // Null returns null before any cast. Otherwise model must be a TreeJNI or the cast throws
        // ClassCastException, and the view keeps the source tree's own mTypeTag.
        return model == null ? null : ((TreeJNI) model).reinterpret(GSTModelShape1S0000000.class, ((TreeJNI) model).mTypeTag);
    }

    /**
     * Converts in input order. A null models list throws NullPointerException in the loop, and a
     * null element, which fromTree maps to null, is refused by ImmutableList.Builder.add.
     */
    public static ImmutableList fromTreeList(List models, GraphQLServiceFactory factory, int type) {
        ImmutableList.Builder out = ImmutableList.builder();
        for (Object model : models) {
            out.add(fromTree(model, factory, type));
        }
        return out.build();
    }

    /** Whether obj is this shape tagged typeTag. */
    public static boolean isShapeWithTag(Object obj, int typeTag) {
        // instanceof is false for null, so null returns false, and subclasses also pass. Example:
        // a shape tagged 12 checked against 12 gives true, and against 13 gives false.
        return obj instanceof GSTModelShape1S0000000 && ((GSTModelShape1S0000000) obj).mTypeTag == typeTag;
    }

    /**
     * The static readers below take the model as an argument; a null model throws
     * NullPointerException on the call.
     */
    public static String stringOf(TreeModel model, int id) {
        return model.str(id);
    }

    public static String stringOfEither(TreeModel model, int id, int typeTag, int typeTag2) {
        return model.str(id);
    }

    public static String stringOfEitherTagsFirst(TreeModel model, int typeTag, int typeTag2, int id) {
        return model.str(id);
    }

    public static String stringOfTyped(TreeModel model, int id, int typeTag) {
        return model.str(id);
    }

    public static boolean booleanOf(TreeModel model, int id) {
        return model.getBooleanValue(id);
    }

    public static boolean booleanOfEither(TreeModel model, int id, int typeTag, int typeTag2) {
        return model.getBooleanValue(id);
    }

    public static boolean booleanOfEitherTagsFirst(TreeModel model, int typeTag, int typeTag2, int id) {
        return model.getBooleanValue(id);
    }

    public static boolean flagOfEither(TreeModel model, int id, int typeTag, int typeTag2) {
        return model.getBooleanValue(id);
    }

    public static int intOf(TreeModel model, int id) {
        return model.getIntValue(id);
    }

    public static int intOfTypedTagFirst(TreeModel model, int typeTag, int id) {
        return model.getIntValue(id);
    }

    /**
     * Returns num's double unchanged, unlike getFieldLong, which truncates it.
     */
    public static double doubleOfEither(TreeModel model, int id, int typeTag, int typeTag2) {
        return model.num(id);
    }

    /**
     * childOf, nodeOf, getChildTree, getChildModel and the typed and either variants all make the
     * same child call on the model with the given id.
     */
    public static GSTModelShape1S0000000 childOf(TreeModel model, int id) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 nodeOf(TreeModel model, int id) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 getChildTree(TreeModel model, int id) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 getChildModel(TreeModel model, int id) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 getTypedChild(TreeModel model, int id, int typeTag) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 childOfTyped(TreeModel model, int id, int typeTag) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 childOfEither(TreeModel model, int id, int typeTag, int typeTag2) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    public static GSTModelShape1S0000000 childOfEitherTagsFirst(TreeModel model, int typeTag, int typeTag2, int id) {
        return model.child(id, GSTModelShape1S0000000.class);
    }

    /**
     * The three child-list helpers read the model's list with this shape as the element class;
     * valueListOfTyped passes null instead.
     */
    public static ImmutableList getChildList(TreeModel model, int id) {
        return model.list(id, GSTModelShape1S0000000.class);
    }

    public static ImmutableList getTypedChildList(TreeModel model, int id, int typeTag) {
        return model.list(id, GSTModelShape1S0000000.class);
    }

    public static ImmutableList childListOf(TreeModel model, int id) {
        return model.list(id, GSTModelShape1S0000000.class);
    }

    public static ImmutableList valueListOfTyped(TreeModel model, int id, int typeTag) {
        return model.list(id, null);
    }

    public static GraphQLFriendshipStatus friendshipStatusOfEither(TreeModel model, int typeTag, int typeTag2) {
        // Keys by the hashCode of "friendship_status" and reads it as a GraphQLFriendshipStatus,
        // whose only declared constant is DEFAULT_VALUE.
        return model.enumAt("friendship_status".hashCode(), GraphQLFriendshipStatus.class);
    }

    /** An image's uri, width and height; a node's image. */
    public static String imageUriOf(TreeModel image) {
        // The image helpers read fixed fields by hashed names: the uri, width and height of an
        // image, which imageOf takes from a node's image child.
        return image.str("uri".hashCode());
    }

    public static int imageWidthOf(TreeModel image) {
        return image.getIntValue("width".hashCode());
    }

    public static int imageHeightOf(TreeModel image) {
        return image.getIntValue("height".hashCode());
    }

    public static GSTModelShape1S0000000 imageOf(TreeModel node) {
        return node.child("image".hashCode(), GSTModelShape1S0000000.class);
    }

    /**
     * urlOf, textOf and nameOf read the url, text and name string fields of whatever model is
     * passed.
     */
    public static String urlOf(TreeModel model) {
        return model.str("url".hashCode());
    }

    public static String textOf(TreeModel model) {
        return model.str("text".hashCode());
    }

    public static String nameOf(TreeModel location) {
        return location.str("name".hashCode());
    }
}
