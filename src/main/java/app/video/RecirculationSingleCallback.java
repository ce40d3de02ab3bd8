/*
 * Handles the result of a recirculation query that returns a single document. It reads the
 * document's item list and wraps the nested ad tree of the item at the loader's itemIndex in an
 * AdStoryModel, then renders it into the loader's ad card holder. A query error, a null document
 * or an index past the list's end goes to RecirculationLoader.fail. Only image-type ads pass
 * validation here; other known types get a type-specific rejection key, and every rejection or
 * missing ad ends by dispatching a RecirculationFailureEvent. A valid ad is copied into an
 * AdRequest, bound to the holder and played when a media controller exists.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class RecirculationSingleCallback implements ResultCallback {
    /**
     * Supplies itemIndex, source, injector and holder, and is also cast to ContextHost to look up
     * a string resource.
     */
    public final RecirculationLoader owner;

    public RecirculationSingleCallback(RecirculationLoader recirculationLoader) {
        this.owner = recirculationLoader;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable th) {
        RecirculationLoader.fail(this.owner);
    }

    @Override // X.ResultCallback
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 document = (GSTModelShape1S0000000) obj;
        if (document != null) {
            // itemIndex must lie within the document's item list; with two items, an itemIndex of
            // 2 falls through to RecirculationLoader.fail.
            int i = this.owner.itemIndex;
            ImmutableList items = document.getFieldTreeList(152);
            if (i < items.size()) {
                this.owner.holder.resetSlot();
                // Each item carries its ad as a nested tree; an item without one yields no
                // AdStoryModel and takes the empty-ad path below.
                GSTModelShape1S0000000 adNode = ((GSTModelShape1S0000000) items.get(this.owner.itemIndex)).getFieldTree(915);
                AdStoryModel adStoryModel = null;
                if (adNode != null) {
                    // The model exposes the ad's fields by name, so the checks and copies below
                    // read its fields instead of numbered lookups on the tree.
                    adStoryModel = new AdStoryModel(adNode, 42);
                }
                RecirculationLoader recirculationLoader = this.owner;
                RecirculationFailureEvent recirculationFailureEvent = new RecirculationFailureEvent(recirculationLoader.source, recirculationLoader.itemIndex);
                if (adStoryModel != null) {
                    // Set before validation, so the tag is present even for a rejected ad.
                    this.owner.holder.setTrackingTag(adStoryModel.name);
                    // A non-null result is the error key to report for an unusable ad.
                    String validate;
                    if (adStoryModel == null) {
                        validate = "empty_recirculation_ad";
                    } else {
                        GraphQLDocumentNativeAdType nativeAdType = adStoryModel.nativeAdType;
                        validate = "invalid_recirculation_ad_type";
                        if (nativeAdType != null) {
                            Integer adType = MediaTypeResolver.resolve(nativeAdType);
                            // Image ads need headline, caption, destination URL and media, checked
                            // in that order; the first gap picks the key.
                            if (adType == ComponentType.IMAGE_TYPE) {
                                if (StringUtil.isNullOrEmpty(adStoryModel.headline)) {
                                    validate = "missing_recirculation_image_ad_title";
                                } else if (StringUtil.isNullOrEmpty(adStoryModel.caption)) {
                                    validate = "missing_recirculation_image_ad_subtitle";
                                } else if (StringUtil.isNullOrEmpty(adStoryModel.destinationUrl)) {
                                    validate = "missing_recirculation_image_ad_commandurl";
                                } else if (adStoryModel.media == null) {
                                    validate = "missing_recirculation_image_ad_image";
                                } else {
                                    validate = null;
                                }
                            } else if (adType == ComponentType.VIDEO_TYPE) {
                                // This callback rejects video, photo and carousel ads, each with
                                // its own key, and an unresolved type keeps the generic
                                // invalid-type key.
                                validate = "invalid_recirculation_ad_type_video";
                            } else if (adType == ComponentType.PHOTO_TYPE) {
                                validate = "invalid_recirculation_ad_type_photo";
                            } else if (adType == ComponentType.CAROUSEL_TYPE) {
                                validate = "invalid_recirculation_ad_type_carousel";
                            }
                        }
                    }
                    // A rejection is reported with the model's name and the holder's session key,
                    // then falls through to the failure event dispatch.
                    if (validate != null) {
                        RecirculationLoader recirculationLoader2 = this.owner;
                        ((AdErrorReporter) ServiceLocator.get(1, 32791, recirculationLoader2.injector)).report(validate, adStoryModel.name, recirculationLoader2.holder.sessionKey, ComponentType.PHOTO_TYPE);
                    } else {
                        // Only the image component type is rendered; any other outcome also ends
                        // at the failure event.
                        Integer resolve = MediaTypeResolver.resolve(adStoryModel.nativeAdType);
                        if (resolve == ComponentType.IMAGE_TYPE) {
                            AdCardViewHolder adCardViewHolder = this.owner.holder;
                            if (resolve == ComponentType.IMAGE_TYPE) {
                                View view = adCardViewHolder.cardContainer;
                                if (view != null) {
                                    adCardViewHolder.mediaController = new InlineMediaController(adCardViewHolder.feedProvider, view, adCardViewHolder);
                                }
                            }
                            ((BaseViewHolder) this.owner.holder).onRecycle(null);
                            ((SessionManager) ServiceLocator.get(3, 32880, this.owner.holder.injector)).endSession(this.owner.holder.sessionKey);
                            // Built after the holder has been recycled and its previous session
                            // ended.
                            AdRequest adRequest = new AdRequest();
                            adRequest.adType = resolve;
                            Object media = adStoryModel.media;
                            if (media != null) {
                                adRequest.imageUrl = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) media);
                                adRequest.imageWidth = GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) media);
                                adRequest.imageHeight = GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) media);
                            } else {
                                // Missing media leaves an empty image URL, and the request keeps
                                // its starting dimensions.
                                adRequest.imageUrl = "";
                            }
                            String str = adStoryModel.headline;
                            String str2 = adStoryModel.caption;
                            String str3 = adStoryModel.subtitle;
                            String str4 = adStoryModel.url;
                            String str5 = adStoryModel.footer;
                            String str6 = adStoryModel.destinationUrl;
                            String str7 = adStoryModel.brand;
                            String str8 = adStoryModel.message;
                            String str9 = adStoryModel.feedbackId;
                            GraphQLFeedback graphQLFeedback = adStoryModel.feedback;
                            GraphQLDocumentFeedbackOptions graphQLDocumentFeedbackOptions = adStoryModel.feedbackOptions;
                            String str10 = adStoryModel.description;
                            Object photo = adStoryModel.photo;
                            String str11 = adStoryModel.name;
                            String str12 = adStoryModel.storyType;
                            String str13 = adStoryModel.storyTypeName;
                            String str14 = adStoryModel.leadFormId;
                            boolean z = adStoryModel.isCta;
                            Object thumbnail = adStoryModel.thumbnail;
                            if (thumbnail != null) {
                                adRequest.thumbnailUrl = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) thumbnail);
                            }
                            adRequest.description = str;
                            adRequest.caption = str2;
                            adRequest.subtitle = str3;
                            // The model's url is the call-to-action value, paired with a label
                            // from the app's string resources and the model's isCta flag.
                            adRequest.setCallToAction(str4, ((ContextHost) this.owner).getContext().getResources().getString(2131892281), z);
                            adRequest.footer = str5;
                            adRequest.destinationUrl = str6;
                            adRequest.brand = str7;
                            adRequest.message = str8;
                            adRequest.impressionToken = str9;
                            adRequest.feedback = graphQLFeedback;
                            adRequest.feedbackOptions = graphQLDocumentFeedbackOptions;
                            adRequest.feedbackId = str10;
                            adRequest.photo = photo;
                            adRequest.name = str11;
                            adRequest.storyType = str12;
                            adRequest.storyTypeName = str13;
                            // A null or empty lead form id leaves the request's field untouched.
                            if (!Strings.isNullOrEmpty(str14)) {
                                adRequest.leadFormId = adStoryModel.leadFormId;
                            }
                            // The model's impression token goes onto the holder, not into the
                            // request.
                            this.owner.holder.injectedValue = adStoryModel.impressionToken;
                            // With the experiment flag on (default false), the holder's reporting
                            // token takes the same value assigned to the request's feedbackId, if
                            // that value is non-null.
                            if (((ExperimentProvider) ServiceLocator.get(6, 32897, this.owner.injector)).config.getBoolean(872, false) && str10 != null) {
                                this.owner.holder.reportingToken = str10;
                            }
                            this.owner.holder.maybeStartAnimation();
                            if (!((ExperimentProvider) ServiceLocator.get(6, 32897, this.owner.injector)).isRecirculationDisabled()) {
                                AdCardViewHolder adCardViewHolder2 = this.owner.holder;
                                // Active means the unbound flag for inline holders, otherwise a
                                // present media controller that is playing; a holder with neither
                                // is inactive and reports no impression.
                                if (adCardViewHolder2.isInlineEnabled ? adCardViewHolder2.unbound : adCardViewHolder2.mediaController == null ? false : adCardViewHolder2.mediaController.isPlaying()) {
                                    this.owner.holder.reportImpression();
                                }
                            }
                            // Bound after the impression check; playback starts only when a media
                            // controller exists.
                            this.owner.holder.bindModel(adRequest);
                            MediaController mediaController = this.owner.holder.mediaController;
                            if (mediaController != null) {
                                mediaController.play();
                                return;
                            }
                            return;
                        }
                    }
                    ((BlockEventBus) ServiceLocator.get(2, 16758, this.owner.injector)).dispatchBlock(recirculationFailureEvent);
                    // Reached after a reported rejection or a valid non-image type; nothing is
                    // bound.
                    return;
                }
                ((BlockEventBus) ServiceLocator.get(2, 16758, this.owner.injector)).dispatchBlock(recirculationFailureEvent);
                // No ad tree at the index: dispatch the failure event, stop the session and report
                // the empty-ad key without a name.
                this.owner.holder.stopSession();
                RecirculationLoader recirculationLoader3 = this.owner;
                ((AdErrorReporter) ServiceLocator.get(1, 32791, recirculationLoader3.injector)).report("empty_recirculation_ad", null, recirculationLoader3.holder.sessionKey, ComponentType.PHOTO_TYPE);
                return;
            }
        }
        // Reached for a null document or an itemIndex past the item list.
        RecirculationLoader.fail(this.owner);
    }
}
