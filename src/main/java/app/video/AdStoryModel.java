/*
 * Flattens GraphQL ad data into one mutable set of public fields for rendering. Three constructors
 * copy typed fields by index straight from a flat model. The constructor that takes a single int
 * walks a story model instead: it reinterprets the input as a story, reads sponsorship data, picks
 * the destination URL, decides whether the ad is a call to action and sorts its media into
 * multi-share, photo or video. It then derives an impression token and feedback options, and
 * finally wraps the results in an AdRenderModel. The no-argument constructor leaves every field at
 * its Java default.
 */
package app.video;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class AdStoryModel {
    public String name;
    public String subtitle;
    public String url;

    public String callToAction;
    public String storyType;
    public String storyTypeName;
    public String feedbackId;
    public String mediaUrl;
    public String caption;
    public String description;
    public String headline;
    public String message;

    public String brand;
    public String footer;
    public String impressionToken;
    public String pageName;

    public String linkUrl;
    public String destinationUrl;
    public String leadFormId;

    public boolean isCta;
    public boolean isBoosted;
    public boolean isSponsored;
    public int rank;

    public double ratio;

    public GraphQLFeedback feedback;
    public GraphQLStory story;

    public GraphQLDocumentFeedbackOptions feedbackOptions;
    public GraphQLDocumentNativeAdType nativeAdType;
    public GraphQLDocumentVideoAutoplayStyle autoplayStyle;
    public GraphQLDocumentVideoControlStyle controlStyle;
    public GraphQLDocumentVideoLoopingStyle loopingStyle;

    public Object thumbnail;
    public Object photo;
    public Object image;
    public Object media;
    public Object videoModel;
    public Object videoSource;
    public GSTModelShape1S0000000 attachmentModel;

    /**
     * Built only by the story-walking constructor, from destinationUrl, the tracking id, isBoosted
     * and isCta; the other constructors leave it null.
     */
    public AdRenderModel viewModel;

    public AdStoryModel() {
    }

    /**
     * Copies fields by numeric index from one flat model. In this constructor viewModel,
     * videoSource and attachmentModel stay null.
     */
    public AdStoryModel(GSTModelShape1S0000000 o) {
        ((TreeJNI) o).getTypeName();
        this.ratio = o.getFieldDouble(28);
        this.isSponsored = o.getFieldBoolean(239);
        this.isBoosted = o.getFieldBoolean(161);
        this.name = o.getFieldString(10);
        o.getFieldString(16);
        this.subtitle = o.getFieldString(55);
        this.url = o.getFieldString(69);
        o.getFieldString(95);
        this.leadFormId = o.getFieldString(271);
        this.callToAction = o.getFieldString(327);
        this.storyType = o.getFieldString(232);
        this.storyTypeName = o.getFieldString(194);
        this.feedbackId = o.getFieldString(467);
        this.mediaUrl = o.getFieldString(480);
        this.caption = o.getFieldString(509);
        this.description = o.getFieldString(536);
        this.headline = o.getFieldString(544);
        this.message = o.getFieldString(9);
        this.brand = o.getFieldString(91);
        this.footer = o.getFieldString(99);
        this.impressionToken = o.getFieldString(247);

        o.getFieldString(573);
        o.getFieldString(574);

        this.feedbackOptions = o.getFeedbackOptions();
        this.nativeAdType = o.getNativeAdType();
        this.autoplayStyle = o.getVideoAutoplayStyle();
        this.controlStyle = o.getVideoControlStyle();
        this.loopingStyle = o.getVideoLoopingStyle();

        o.getNestedTree(6);
        this.thumbnail = o.getNestedTree(61);
        this.image = o.getNestedTree(71);

        this.feedback = o.getFeedback();
        this.photo = o.getNestedTree(121);
        this.videoModel = o.getNestedTree(217);

        this.pageName = o.getFieldString(125);

        this.rank = o.getFieldInt(3);
        this.linkUrl = o.getFieldString(161);
        this.destinationUrl = o.getFieldString(277);

        // Fixed to false in every index-based constructor, whatever the model holds.
        this.isCta = false;
    }

    /**
     * The int only selects this overload and is never read. A null input returns at once, so every
     * field keeps its default.
     */
    public AdStoryModel(GSTModelShape1S0000000 o, int tag) {
        GraphQLImage previewImage;
        ImmutableList nodeMediaList;
        GraphQLDocumentFeedbackOptions feedbackOptions;

        if (o == null) {
            return;
        }
        this.storyType = o.getFieldString(232);
        this.headline = o.getFieldString(544);
        // storyTypeName is read by key here, while the index-based constructors read it by field
        // index.
        this.storyTypeName = ((GraphQLModel) o).readStringValue(503834339);
        this.feedback = o.getFeedback();
        GSTModelShape1S0000000 m = (GSTModelShape1S0000000) ((GraphQLModel) o).getChildAs(954925063, GSTModelShape1S0000000.class, -1857813243);

        if (m != null) {
            this.subtitle = m.getFieldString(523);
        }

        // Null whenever the story carries no feedback.
        this.feedbackId = this.feedback != null ? ((BaseModelWithTree) this.feedback).getIndexedString(-1788389577, 141) : null;

        // Reads the model as a story, rebuilding it through the tree builder when it is no valid tree
        GraphQLStory storyModel = null;
        if (o != null) {
            boolean isTree = o instanceof Tree;
            TreeJNI tree;
            // A valid tree is reinterpreted in place. Any other input is first copied by a Story
            // tree builder, and the builder's result is reinterpreted. Later story reads therefore
            // work on either kind of input.
            if (isTree && ((Tree) o).isValid()) {
                tree = TreeModels.reinterpret(o, GraphQLStory.class, -541423194);
            } else {
                GraphQLServiceFactory factory = GraphQLServiceFactory.get();
                ModelTreeBuilder builder = o != null && !(isTree && ((Tree) o).isValid())
                        ? (ModelTreeBuilder) factory.newTreeBuilder("Story", ModelTreeBuilder.class, 1053622622, o)
                        : null;
                tree = ((GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, 1053622622))
                        .reinterpret(GraphQLStory.class, -541423194);
            }
            storyModel = (GraphQLStory) (Object) tree;
        }
        this.story = storyModel;

        // May be null; each later use of attachment checks for null first.
        GraphQLStoryAttachment attachment = GraphQLMediaHelper.getAttachment(this.story);
        GSTModelShape1S0000000 sponsoredModel = (GSTModelShape1S0000000) ((GraphQLModel) o).getChildAs(-132939024, GSTModelShape1S0000000.class, -1843079398);

        // Stays null when there is no sponsored data, which later skips the impression token step.
        SponsoredImpression SI = null;

        // The sponsored values are overwritten only when sponsoredModel exists; otherwise name,
        // isSponsored, isBoosted and rank stay at their defaults. For each value, the GST accessor
        // is used when isShapeWithTag holds for the type tag, and the GQLTypeModelWTreeShape1S0000000
        // accessor otherwise.
        if (sponsoredModel != null) {
            SI = SponsoredImpression.A00(sponsoredModel);
            if (GSTModelShape1S0000000.isShapeWithTag(sponsoredModel, -1843079398)) {
                this.isSponsored = ((TreeJNI) sponsoredModel).getBooleanValue(-182616858);
            } else {
                this.isSponsored = ((GQLTypeModelWTreeShape1S0000000) (Object) sponsoredModel).getFieldBoolean(610);
            }
            if (GSTModelShape1S0000000.isShapeWithTag(sponsoredModel, -1843079398)) {
                this.name = sponsoredModel.getFieldString(10);
            } else {
                this.name = ((GQLTypeModelWTreeShape1S0000000) (Object) sponsoredModel).getFieldString(23);
            }
            if (GSTModelShape1S0000000.isShapeWithTag(sponsoredModel, -1843079398)) {
                this.isBoosted = sponsoredModel.getFieldBoolean(161);
            } else {
                this.isBoosted = ((GQLTypeModelWTreeShape1S0000000) (Object) sponsoredModel).getFieldBoolean(393);
            }
            if (GSTModelShape1S0000000.isShapeWithTag(sponsoredModel, -1843079398)) {
                this.rank = ((TreeJNI) sponsoredModel).getIntValue(-2021211953);
            } else {
                this.rank = ((GQLTypeModelWTreeShape1S0000000) (Object) sponsoredModel).getFieldInt(1);
            }
        }

        GraphQLStoryActionLink actionLink = ActionLinkUtils.getActionLink(attachment);

        // Unlike the other constructors, which read getFieldDouble(28), this one fixes ratio at 0.99.
        this.ratio = 0.99;
        // The attachment's own URL is the default; the branches below may replace it.
        String url = attachment != null ? attachment.AKp() : null;

        // The action link's URL wins; otherwise the attachment target's URL
        String n = actionLink != null ? Strings.nullToEmpty(((TreeJNI) actionLink).getTypeName()) : null;
        if (n != null && n.equals(ExtraObjectsMethodsForWeb.$const$string(453))) {
            url = actionLink.AMM();
        } else if (n != null && n.equals("LeadGenActionLink")) {
            url = actionLink.AMD();
        } else {
            GraphQLNode node = attachment != null ? attachment.AKa() : null;
            String nodeUrl = node != null ? node.ASX() : null;
            // A non-null target URL replaces the default. A null one replaces it too, giving null,
            // unless the story passes isEligible. For example, with a null target URL an eligible
            // story keeps the AKp URL, while an ineligible one ends with a null destination.
            if (nodeUrl != null || !StoryTypeChecker.isEligible(this.story)) {
                url = nodeUrl;
            }
        }
        this.destinationUrl = url;

        // isCta needs a non-empty destination URL and an attachment. Style A6L or A4I alone is
        // enough, but A7D counts only when there is an action link; A7D without a link gives
        // false.
        if (!TextUtils.isEmpty(this.destinationUrl) && attachment != null) {
            ImmutableList styles = attachment.AKk();
            if ((styles.contains(GraphQLStoryAttachmentStyle.A7D) && actionLink != null) || styles.contains(GraphQLStoryAttachmentStyle.A6L) || styles.contains(GraphQLStoryAttachmentStyle.A4I)) {
                this.isCta = true;
            } else {
                styles.contains(GraphQLStoryAttachmentStyle.A5N);
                this.isCta = false;
            }
        } else {
            this.isCta = false;
        }

        // linkUrl and url are overwritten only when an action link exists. leadFormId is set only
        // for a LeadGenActionLink, so other link types leave it null.
        if (actionLink != null) {
            this.linkUrl = actionLink.AMC();
            if ("LeadGenActionLink".equals(Strings.nullToEmpty(((TreeJNI) actionLink).getTypeName()))) {
                this.leadFormId = actionLink.AMF();
            }
            this.url = actionLink.AML();
        }

        GraphQLMedia media = null;
        // Media comes from the story itself, or from the story returned by AKu when the story has
        // none.
        if (this.story != null) {
            media = GraphQLMediaHelper.getMedia(this.story);
            if (media == null) {
                GraphQLStory parentStory = this.story.AKu();
                if (parentStory != null) {
                    media = GraphQLMediaHelper.getMedia(parentStory);
                }
            }
        }
        if (media != null) {
            previewImage = media.AKu();
            // Uses the AKu image and falls back to AKs when that is null.
            this.image = previewImage == null ? media.AKs() : previewImage;
            this.media = media.AKq();
        }
        // Caption and nativeAdType are set only when there is an attachment and the getListAs list is
        // non-empty, and only the first list element is read. A4I is checked first, so a
        // MULTI_SHARE attachment never reaches the photo or video branches.
        if (attachment != null) {
            nodeMediaList = ((GraphQLModel) o).getListAs(-738997328, GSTModelShape1S0000000.class, 543960488);
            if (!nodeMediaList.isEmpty()) {
                GraphQLTextWithEntities captionText = attachment.AKd();
                this.caption = captionText == null ? null : captionText.AKe();
                this.nativeAdType = GraphQLDocumentNativeAdType.UNKNOWN;
                if (AttachmentUtils.hasStyle(attachment, GraphQLStoryAttachmentStyle.A4I)) {
                    this.nativeAdType = GraphQLDocumentNativeAdType.MULTI_SHARE;
                } else if (AttachmentUtils.isPhoto(attachment)) {
                    this.nativeAdType = GraphQLDocumentNativeAdType.PHOTO;
                    // In the photo case, the first list element's field tree is stored in
                    // videoSource. The video case puts the same field into videoModel.
                    this.videoSource = ((GSTModelShape1S0000000) nodeMediaList.get(0)).getFieldTree(757);
                } else if (AttachmentUtils.isVideo(attachment)) {
                    this.nativeAdType = GraphQLDocumentNativeAdType.VIDEO;
                    this.videoModel = ((GSTModelShape1S0000000) nodeMediaList.get(0)).getFieldTree(757);
                    // A01 when the attachment has autoplay enabled, A02 otherwise.
                    this.autoplayStyle = AttachmentUtils.isAutoplayEnabled(attachment) ? GraphQLDocumentVideoAutoplayStyle.A01 : GraphQLDocumentVideoAutoplayStyle.A02;
                    // Looping is chosen only when videoModel is non-null and flagOfEither holds; every
                    // other case is NO_LOOPING.
                    this.loopingStyle = (this.videoModel == null || !GSTModelShape1S0000000.flagOfEither((TypedTreeModel) this.videoModel, 184, 289268540, 742459418)) ? GraphQLDocumentVideoLoopingStyle.NO_LOOPING : GraphQLDocumentVideoLoopingStyle.LOOPING;
                    // Every video gets control style A01.
                    this.controlStyle = GraphQLDocumentVideoControlStyle.A01;
                }
            }
        }
        // The share context comes from the story's tracking data and is passed to the impression
        // token call.
        ShareContext shareContext = ShareContextFactory.create(StoryTracking.from(this.story));
        if (SI != null) {
            // Only the first element of A0D's result is kept as the token. Every other argument is
            // a fixed zero, -1 or null.
            this.impressionToken = (String) SI.A0D(0, shareContext, 0L, 0L, -1, null, null, null, null, null, null, null, null, null, null, null, null).get(0);
        }
        // The variable is reused for a second list; description and thumbnail both come from its
        // first element.
        nodeMediaList = ((GraphQLModel) o).getListAs(-1422944994, GSTModelShape1S0000000.class, -134336583);
        if (!nodeMediaList.isEmpty()) {
            this.description = ((GSTModelShape1S0000000) nodeMediaList.get(0)).getFieldString(321);
            this.thumbnail = ((GSTModelShape1S0000000) nodeMediaList.get(0)).getNestedTree(174);
            // This constructor sets photo only here, so it stays null unless the story is a
            // feedback target and the list is non-empty.
            if (FeedbackTargetResolver.isFeedbackTarget(this.story)) {
                this.photo = nodeMediaList.get(0);
            }
        }
        // A01 only when feedback is enabled and the comment feedback is non-null with AL8 true;
        // every other case gives A02.
        if (CommentFeedbackHelper.isFeedbackEnabled(GraphQLComment.A00(this.story))) {
            GraphQLFeedback commentFeedback = GraphQLComment.A00(this.story);
            boolean enabled = commentFeedback != null && commentFeedback.AL8();
            feedbackOptions = enabled ? GraphQLDocumentFeedbackOptions.A01 : GraphQLDocumentFeedbackOptions.A02;
        } else {
            feedbackOptions = GraphQLDocumentFeedbackOptions.A02;
        }

        this.feedbackOptions = feedbackOptions;
        // Runs last, so the render model sees the final destinationUrl, isBoosted and isCta.
        AdRenderModel adRenderModel = new AdRenderModel(this.destinationUrl, GraphQLMediaHelper.getAdTrackingId(this.story), this.isBoosted, this.isCta);
        this.viewModel = adRenderModel;
    }

    /**
     * Same reads as the one-argument constructor, plus videoSource, attachmentModel and a dropped
     * getFieldTreeList(49) read. The int arguments only pick the overload.
     */
    public AdStoryModel(GSTModelShape1S0000000 o, int tag, int tag2) {

        ((TreeJNI) o).getTypeName();
        this.ratio = o.getFieldDouble(28);
        this.isSponsored = o.getFieldBoolean(239);
        this.isBoosted = o.getFieldBoolean(161);
        this.name = o.getFieldString(10);
        o.getFieldString(16);
        this.subtitle = o.getFieldString(55);
        this.url = o.getFieldString(69);
        o.getFieldString(95);
        this.leadFormId = o.getFieldString(271);
        this.callToAction = o.getFieldString(327);
        this.storyType = o.getFieldString(232);
        this.storyTypeName = o.getFieldString(194);
        this.feedbackId = o.getFieldString(467);
        this.mediaUrl = o.getFieldString(480);
        this.caption = o.getFieldString(509);
        this.description = o.getFieldString(536);
        this.headline = o.getFieldString(544);
        this.message = o.getFieldString(9);
        this.brand = o.getFieldString(91);
        this.footer = o.getFieldString(99);
        this.impressionToken = o.getFieldString(247);

        o.getFieldString(573);
        o.getFieldString(574);

        this.feedbackOptions = o.getFeedbackOptions();
        this.nativeAdType = o.getNativeAdType();
        this.autoplayStyle = o.getVideoAutoplayStyle();
        this.controlStyle = o.getVideoControlStyle();
        this.loopingStyle = o.getVideoLoopingStyle();

        o.getNestedTree(6);
        this.thumbnail = o.getNestedTree(61);
        this.image = o.getNestedTree(71);
        this.feedback = o.getFeedback();
        this.photo = o.getNestedTree(121);
        // videoSource and attachmentModel are filled only by the index-based constructors that
        // take extra ints.
        this.videoSource = o.getNestedTree(136);
        this.videoModel = o.getNestedTree(217);
        this.attachmentModel = o.getFieldTree(187);

        o.getFieldTreeList(49);
        this.pageName = o.getFieldString(125);

        this.rank = o.getFieldInt(3);
        this.linkUrl = o.getFieldString(161);
        this.destinationUrl = o.getFieldString(277);

        this.isCta = false;
    }

    /**
     * Reads the same fields as the two-int overload; the three ints only select this overload.
     */
    public AdStoryModel(GSTModelShape1S0000000 o, int tag, int tag2, int tag3) {
        ((TreeJNI) o).getTypeName();
        this.ratio = o.getFieldDouble(28);
        this.isSponsored = o.getFieldBoolean(239);
        this.isBoosted = o.getFieldBoolean(161);
        this.name = o.getFieldString(10);
        o.getFieldString(16);
        this.subtitle = o.getFieldString(55);
        this.url = o.getFieldString(69);
        o.getFieldString(95);
        this.leadFormId = o.getFieldString(271);
        this.callToAction = o.getFieldString(327);
        this.storyType = o.getFieldString(232);
        this.storyTypeName = o.getFieldString(194);
        this.feedbackId = o.getFieldString(467);
        this.mediaUrl = o.getFieldString(480);
        this.caption = o.getFieldString(509);
        this.description = o.getFieldString(536);
        this.headline = o.getFieldString(544);
        this.message = o.getFieldString(9);
        this.brand = o.getFieldString(91);
        this.footer = o.getFieldString(99);
        this.impressionToken = o.getFieldString(247);

        o.getFieldString(573);
        o.getFieldString(574);

        this.feedbackOptions = o.getFeedbackOptions();
        this.nativeAdType = o.getNativeAdType();
        this.autoplayStyle = o.getVideoAutoplayStyle();
        this.controlStyle = o.getVideoControlStyle();
        this.loopingStyle = o.getVideoLoopingStyle();

        o.getNestedTree(6);
        this.thumbnail = o.getNestedTree(61);
        this.image = o.getNestedTree(71);
        this.feedback = o.getFeedback();
        this.photo = o.getNestedTree(121);
        this.videoSource = o.getNestedTree(136);
        this.videoModel = o.getNestedTree(217);
        this.attachmentModel = o.getFieldTree(187);

        o.getFieldTreeList(49);
        this.pageName = o.getFieldString(125);

        this.rank = o.getFieldInt(3);
        this.linkUrl = o.getFieldString(161);
        this.destinationUrl = o.getFieldString(277);

        this.isCta = false;
    }
}
