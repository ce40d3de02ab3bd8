/*
 * Handles the result of a recirculation query that returns a list of ad nodes. It picks the node
 * at the owning loader's itemIndex and renders it into the loader's ad card holder. Query errors
 * and out-of-range results go to RecirculationLoader.fail. A missing node, or one that fails
 * per-type validation, is reported to the ad error reporter and signalled by dispatching a
 * RecirculationFailureEvent on the block event bus. Only a valid image-type ad is turned into an
 * AdRequest, bound to the holder and, when a media controller exists, played.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentNativeAdType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RecirculationListCallback implements ResultCallback {
    /**
     * The loader's itemIndex, source, injector and holder drive every step; the callback keeps no
     * state of its own.
     */
    public final RecirculationLoader owner;

    public RecirculationListCallback(RecirculationLoader recirculationLoader) {
        this.owner = recirculationLoader;
    }

    @Override // X.ResultCallback
    public final void onFailure(Throwable th) {
        // A query error is handed back to the loader, the same outcome as a null or too-short
        // list.
        RecirculationLoader.fail(this.owner);
    }

    @Override // X.ResultCallback
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // itemIndex must be a valid position in the list; for example, with three results an
        // itemIndex of 3 skips straight to RecirculationLoader.fail at the end.
        if (immutableList != null && this.owner.itemIndex < immutableList.size()) {
            // The slot is cleared before anything is bound or reported, so a stale ad is not left
            // showing whichever branch runs below.
            this.owner.holder.resetSlot();
            RecirculationLoader recirculationLoader = this.owner;
            GSTModelShape1S0000000 adNode = (GSTModelShape1S0000000) immutableList.get(recirculationLoader.itemIndex);
            // Built up front because both the null-node path and the non-rendering paths dispatch
            // this same event, carrying the loader's source and item index.
            RecirculationFailureEvent recirculationFailureEvent = new RecirculationFailureEvent(recirculationLoader.source, recirculationLoader.itemIndex);
            if (adNode != null) {
                String name = adNode.getFieldString(10);
                // The tracking tag is set before validation, so it is in place even when the ad is
                // rejected.
                this.owner.holder.setTrackingTag(name);
                // A non-null result is the error key to report for an unusable ad.
                String validate;
                if (adNode == null) {
                    validate = "empty_recirculation_ad";
                } else {
                    GraphQLDocumentNativeAdType nativeAdType = adNode.getNativeAdType();
                    // Default key, kept when the native ad type is null or resolves to none of the
                    // four component types checked below.
                    validate = "invalid_recirculation_ad_type";
                    if (nativeAdType != null) {
                        Integer adType = MediaTypeResolver.resolve(nativeAdType);
                        if (adType == ComponentType.IMAGE_TYPE) {
                            // Image ads need, in order, the headline string, the subtitle string,
                            // the command URL string and an image tree; the first one missing
                            // picks the key.
                            if (StringUtil.isNullOrEmpty(adNode.getFieldString(536))) {
                                validate = "missing_recirculation_image_ad_title";
                            } else if (StringUtil.isNullOrEmpty(adNode.getFieldString(509))) {
                                validate = "missing_recirculation_image_ad_subtitle";
                            } else if (StringUtil.isNullOrEmpty(adNode.getFieldString(99))) {
                                validate = "missing_recirculation_image_ad_commandurl";
                            } else if (adNode.getNestedTree(71) == null) {
                                validate = "missing_recirculation_image_ad_image";
                            } else {
                                validate = null;
                            }
                        } else if (adType == ComponentType.VIDEO_TYPE) {
                            // App-install video ads check the video tree first, then headline and
                            // subtitle; other video ads need only the video tree and headline.
                            if (nativeAdType == GraphQLDocumentNativeAdType.APP_VIDEO) {
                                if (adNode.getNestedTree(217) == null) {
                                    validate = "missing_recirculation_app_install_ad_vedio";
                                } else if (StringUtil.isNullOrEmpty(adNode.getFieldString(536))) {
                                    validate = "missing_recirculation_app_install_ad_title";
                                } else if (StringUtil.isNullOrEmpty(adNode.getFieldString(509))) {
                                    validate = "missing_recirculation_app_install_ad_subtitle";
                                } else {
                                    validate = null;
                                }
                            } else {
                                if (adNode.getNestedTree(217) == null) {
                                    validate = "missing_recirculation_vedio_ad_vedio";
                                } else if (StringUtil.isNullOrEmpty(adNode.getFieldString(536))) {
                                    validate = "missing_recirculation_vedio_ad_title";
                                } else {
                                    validate = null;
                                }
                            }
                        } else if (adType == ComponentType.PHOTO_TYPE) {
                            Object photoNode = adNode.getNestedTree(136);
                            if (photoNode == null) {
                                validate = "missing_recirculation_photo_ad_photo";
                            } else {
                                Object photoImage = GSTModelShape1S0000000.imageOf((TypedTreeModel) photoNode);
                                // The photo must carry an image whose width and height are both
                                // positive; for example, a 0 by 300 image gives the invalid photo
                                // image key.
                                if (photoImage == null || GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) photoImage) <= 0
                                        || GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) photoImage) <= 0) {
                                    validate = "invalid_recirculation_photo_ad_image";
                                } else {
                                    validate = null;
                                }
                            }
                        } else if (adType == ComponentType.CAROUSEL_TYPE) {
                            GSTModelShape1S0000000 carousel = adNode.getFieldTree(187);
                            // Stays the empty-carousel key unless both the carousel tree and its
                            // card list are present.
                            validate = "empty_recirculation_carousel_ad";
                            if (carousel != null) {
                                ImmutableCollection cards = carousel.getFieldTreeList(179);
                                if (cards != null) {
                                    // Starts as valid and lets the loop overturn it, so an empty
                                    // card list passes, while the first card whose nested tree
                                    // fails CarouselCardValidator stops the scan with the invalid
                                    // carousel key.
                                    validate = null;
                                    Iterator iterator = cards.iterator();
                                    while (iterator.hasNext()) {
                                        if (!CarouselCardValidator.isValid(((GSTModelShape1S0000000) iterator.next()).getFieldTree(953))) {
                                            validate = "invalid_recirculation_carousel_ad";
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A rejected ad is reported with its tracking name and the holder's session key,
                // then falls through to the failure event dispatch below.
                if (validate != null) {
                    RecirculationLoader recirculationLoader2 = this.owner;
                    ((AdErrorReporter) ServiceLocator.get(1, 32791, recirculationLoader2.injector)).report(validate, name, recirculationLoader2.holder.sessionKey, ComponentType.PHOTO_TYPE);
                } else {
                    // The type is resolved again from the node; only the image component type is
                    // rendered here, and any other valid type also ends at the failure event.
                    Integer resolve = MediaTypeResolver.resolve(adNode.getNativeAdType());
                    if (resolve == ComponentType.IMAGE_TYPE) {
                        AdCardViewHolder adCardViewHolder = this.owner.holder;
                        if (resolve == ComponentType.IMAGE_TYPE) {
                            View view = adCardViewHolder.cardContainer;
                            if (view != null) {
                                // An image ad gets an inline media controller only when the holder
                                // has a card container view to attach it to.
                                adCardViewHolder.mediaController = new InlineMediaController(adCardViewHolder.feedProvider, view, adCardViewHolder);
                            }
                        }
                        ((BaseViewHolder) this.owner.holder).onRecycle(null);
                        ((SessionManager) ServiceLocator.get(3, 32880, this.owner.holder.injector)).endSession(this.owner.holder.sessionKey);
                        // Recycling the holder and ending its session both happen before the new
                        // request is built and bound at the end of this branch.
                        AdRequest adRequest = new AdRequest();
                        adRequest.adType = resolve;
                        Object image = adNode.getNestedTree(71);
                        if (image != null) {
                            adRequest.imageUrl = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) image);
                            adRequest.imageWidth = GSTModelShape1S0000000.imageWidthOf((TypedTreeModel) image);
                            adRequest.imageHeight = GSTModelShape1S0000000.imageHeightOf((TypedTreeModel) image);
                        } else {
                            // Without an image tree the URL is an empty string, and the width and
                            // height keep whatever AdRequest starts with.
                            adRequest.imageUrl = "";
                        }
                        String headline = adNode.getFieldString(536);
                        String caption = adNode.getFieldString(509);
                        String subtitle = adNode.getFieldString(55);
                        String callToAction = adNode.getFieldString(69);
                        String commandUrl = adNode.getFieldString(99);
                        String brand = adNode.getFieldString(91);
                        String message = adNode.getFieldString(9);
                        String impressionToken = adNode.getFieldString(467);
                        GraphQLFeedback feedback = adNode.getFeedback();
                        GraphQLDocumentFeedbackOptions feedbackOptions = adNode.getFeedbackOptions();
                        String feedbackId = adNode.getFieldString(544);
                        Object photo = adNode.getNestedTree(121);
                        String storyType = adNode.getFieldString(232);
                        String storyTypeName = adNode.getFieldString(194);
                        String leadFormId = adNode.getFieldString(271);
                        Object thumbnail = adNode.getNestedTree(61);
                        if (thumbnail != null) {
                            adRequest.thumbnailUrl = GSTModelShape1S0000000.imageUriOf((TypedTreeModel) thumbnail);
                        }
                        adRequest.description = headline;
                        adRequest.caption = caption;
                        adRequest.subtitle = subtitle;
                        // The same string is passed as both call-to-action arguments, with the
                        // flag off.
                        adRequest.setCallToAction(callToAction, callToAction, false);
                        adRequest.footer = commandUrl;
                        adRequest.brand = brand;
                        adRequest.message = message;
                        adRequest.impressionToken = impressionToken;
                        adRequest.feedback = feedback;
                        adRequest.feedbackOptions = feedbackOptions;
                        adRequest.feedbackId = feedbackId;
                        adRequest.photo = photo;
                        adRequest.name = name;
                        adRequest.storyType = storyType;
                        adRequest.storyTypeName = storyTypeName;
                        // A null or empty lead form id leaves the request's field untouched.
                        if (!Strings.isNullOrEmpty(leadFormId)) {
                            adRequest.leadFormId = leadFormId;
                        }
                        // This value is copied straight onto the holder rather than into the
                        // request.
                        this.owner.holder.injectedValue = adNode.getFieldString(247);
                        // The holder's reporting token becomes the feedback id only when the
                        // experiment flag read from the provider's config is on (default false)
                        // and that id is non-null.
                        if (((ExperimentProvider) ServiceLocator.get(6, 32897, this.owner.injector)).config.getBoolean(872, false) && feedbackId != null) {
                            this.owner.holder.reportingToken = feedbackId;
                        }
                        this.owner.holder.maybeStartAnimation();
                        if (!((ExperimentProvider) ServiceLocator.get(6, 32897, this.owner.injector)).isRecirculationDisabled()) {
                            AdCardViewHolder adCardViewHolder2 = this.owner.holder;
                            // An impression is reported only while recirculation is not disabled
                            // and the holder is active: inline holders use their unbound flag,
                            // others ask a present media controller whether it is playing, and a
                            // holder with neither counts as inactive.
                            boolean isActive = false;
                            if (adCardViewHolder2.isInlineEnabled) {
                                isActive = adCardViewHolder2.unbound;
                            } else if (adCardViewHolder2.mediaController != null) {
                                isActive = adCardViewHolder2.mediaController.isPlaying();
                            }
                            if (isActive) {
                                this.owner.holder.reportImpression();
                            }
                        }
                        // Binding happens after the impression check, and playback starts only if
                        // a media controller was set up, such as the inline one created above.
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
                // Either a reported validation error or a valid non-image type leads here; the
                // failure event has been dispatched and nothing is bound.
                return;
            }
            ((BlockEventBus) ServiceLocator.get(2, 16758, this.owner.injector)).dispatchBlock(recirculationFailureEvent);
            // A null node at the index dispatches the failure event, stops the holder's session
            // and reports the empty-ad key with no tracking name.
            this.owner.holder.stopSession();
            RecirculationLoader recirculationLoader3 = this.owner;
            ((AdErrorReporter) ServiceLocator.get(1, 32791, recirculationLoader3.injector)).report("empty_recirculation_ad", null, recirculationLoader3.holder.sessionKey, ComponentType.PHOTO_TYPE);
            return;
        }
        // Reached when the list is null or itemIndex is past its end.
        RecirculationLoader.fail(this.owner);
    }
}
