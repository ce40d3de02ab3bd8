/*
 * Holds the avatar NUX item models for one interstitial and checks whether they are complete
 * enough to show. The items come either from a GraphQL result (onGraphQLResult) or from a
 * parcelable fetch result (onFetchResult). The fetch path rebuilds the same tree shape from plain
 * fields, so later readers see one model type whichever path ran. Each path replaces nuxItems as a
 * whole. When the interstitial fires, onInterstitialTriggered passes this object to a callback,
 * which reads nuxItems from it.
 */
package app.video;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.fbavatar.nux.AvatarInterstitialNuxFetchResult;
import com.facebook.fbavatar.nux.AvatarNuxData;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLAirbenderNuxType;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import com.facebook.graphservice.factory.GraphQLServiceFactory;

public final class AvatarInterstitialNuxTrigger extends BaseInterstitialController implements InterstitialNuxListener, InterstitialController2 {
    /**
     * One static trigger shared by every instance; getTriggers wraps it in a one-element list.
     */
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.AVATAR_INTERSTITIAL_NUX);
    /**
     * Null means there are no usable items; AvatarNuxCallbackChain reads this field directly when
     * the trigger fires.
     */
    public ImmutableList nuxItems;

    /**
     * A null list is invalid. Every item must have four non-empty strings, a non-null child tree
     * with two non-empty strings of its own, and a type enum other than UNRECOGNIZED. The first
     * item that fails any check returns false at once.
     */
    public final boolean hasValidNux() {
        ImmutableList immutableList = this.nuxItems;
        if (immutableList == null) {
            return false;
        }
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
            if (StringUtil.isNullOrEmpty(item.getStringValue(347)) || StringUtil.isNullOrEmpty(item.getStringValue(536)) || StringUtil.isNullOrEmpty(item.getStringValue(509)) || StringUtil.isNullOrEmpty(item.getStringValue(65))) {
                return false;
            }
            GSTModelShape1S0000000 child = item.getTreeValue(127);
            if (child != null) {
                if (StringUtil.isNullOrEmpty(child.getStringValue(489)) || StringUtil.isNullOrEmpty(child.getStringValue(166)) || ((GraphQLAirbenderNuxType) ((GraphQLModel) item).getEnum(-1573834968, GraphQLAirbenderNuxType.UNRECOGNIZED)) == GraphQLAirbenderNuxType.UNRECOGNIZED) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Class getFetchResultClass() {
        return AvatarInterstitialNuxFetchResult.class;
    }

    @Override
    public final Class getModelClass() {
        return GSTModelShape1S0000000.class;
    }

    @Override
    public final long getMinimumDelay() {
        // Zero means no minimum delay is imposed.
        return 0;
    }

    @Override
    public final String getInterstitialId() {
        return "6199";
    }

    @Override
    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        // The same default priority is returned whatever trigger is passed.
        return ComponentType.DEFAULT_PRIORITY;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onGraphQLResult(Object obj) {
        ImmutableList immutableList;
        GraphQLModel avatarInterstitialNuxModel = (GSTModelShape1S0000000) obj;
        // A null model and an empty item list both store null, so hasValidNux rejects either case.
        if (avatarInterstitialNuxModel == null || (immutableList = avatarInterstitialNuxModel.getModelList(-1574334568, GSTModelShape1S0000000.class, -1170174034)).isEmpty()) {
            immutableList = null;
        }
        this.nuxItems = immutableList;
    }

    @Override
    public final void onFetchResult(Parcelable parcelable) {
        AvatarInterstitialNuxFetchResult avatarInterstitialNuxFetchResult = (AvatarInterstitialNuxFetchResult) parcelable;
        // Stays null when the fetch result or its mNuxData list is null.
        ImmutableList immutableList = null;
        if (avatarInterstitialNuxFetchResult != null) {
            List list = avatarInterstitialNuxFetchResult.mNuxData;
            if (list != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AvatarNuxData avatarNuxData = (AvatarNuxData) it.next();
                    // Each entry is rebuilt with the same shape id that onGraphQLResult reads
                    // (-1170174034), so both sources yield matching item models.
                    ModelTreeBuilder nuxBuilder = (ModelTreeBuilder) GraphQLServiceFactory.get().newTreeBuilder("AirbenderNuxData", ModelTreeBuilder.class, -1170174034);
                    nuxBuilder.setString("title", avatarNuxData.mTitle);
                    nuxBuilder.setString("subtitle", avatarNuxData.mSubtitle);
                    String str = avatarNuxData.mButtonText;
                    nuxBuilder.setString(StringConstants3.$const$string(19), str);
                    nuxBuilder.setString("nux_image", avatarNuxData.mNuxImageUri);
                    // The two background colors go into a nested tree, which is attached to the
                    // item under "background".
                    ModelTreeBuilder backgroundBuilder = (ModelTreeBuilder) GraphQLServiceFactory.get().newTreeBuilder("AirbenderNuxBackgroundData", ModelTreeBuilder.class, -2096524590);
                    backgroundBuilder.setString("start_color", avatarNuxData.mBackgroundStartColor);
                    backgroundBuilder.setString("end_color", avatarNuxData.mBackgroundEndColor);
                    nuxBuilder.setTree("background", (GSTModelShape1S0000000) backgroundBuilder.getResult(GSTModelShape1S0000000.class, -2096524590));
                    // A type string that matches no constant becomes UNRECOGNIZED instead of
                    // failing.
                    nuxBuilder.setEnum("nux_type", (GraphQLAirbenderNuxType) EnumHelper.valueOfOrDefault(avatarNuxData.mNuxType, GraphQLAirbenderNuxType.UNRECOGNIZED));
                    builder.add((GSTModelShape1S0000000) nuxBuilder.getResult(GSTModelShape1S0000000.class, -1170174034));
                }
                immutableList = builder.build();
            }
        }
        this.nuxItems = immutableList;
    }

    public final void onInterstitialTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // Any object that is not an AvatarInterstitialNuxCallback is ignored and nothing is
        // notified.
        if (obj instanceof AvatarInterstitialNuxCallback) {
            ((AvatarInterstitialNuxCallback) obj).onTriggered(this);
        }
    }
}
