/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed at
 * construction. createFromParcel and newArray switch on the same id, so id 4 builds a
 * TagDescriptor and allocates TagDescriptor[]. Ids outside 0 to 9 give null or an empty Object
 * array. Most types read themselves through a Parcel constructor, while ids 2 and 7 are decoded
 * here.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.facecast.showpages.ShowListItemInfo;
import com.facebook.facecast.showpages.model.EpisodeData;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.facedetection.model.TagDescriptor;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.fbavatar.framework.categories.CategoryFilter;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.fbavatar.navigation.NavigationParams;

public class AvatarAndFacecastParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id must name the same type in both switch statements. Otherwise objects would be paired
     * with arrays of another class.
     */
    public AvatarAndFacecastParcelableCreator(int i) {
        this.creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads from the parcel's current position, so the parcel must hold data
        // written for the type this id selects.
        switch (this.creatorId) {
            case 0:
                return new ShowListItemInfo(parcel);
            case 1:
                return new EpisodeData(parcel);
            case 2:
                // The token wraps a nested FacecastGroup parcelable. It is read with
                // FacecastGroup's own class loader and cast, and the token constructor receives
                // only that group.
                return new SimpleGroupToken((FacecastGroup) parcel.readParcelable(FacecastGroup.class.getClassLoader()));
            case 3:
                return new SimpleMessengerThreadToken(parcel);
            case 4:
                return new TagDescriptor(parcel);
            case 5:
                return new EditorParams(parcel);
            case 6:
                return new CategoryChoicesFragmentProps(parcel);
            case 7:
                // Three strings are read in order and passed as the first, second and third
                // constructor arguments. This follows from Java's left-to-right argument
                // evaluation.
                return new CategoryFilter(parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                return new AvatarScubaLoggerParams(parcel);
            case 9:
                return new NavigationParams(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of length i of the type that matches the id. Unknown ids get a
        // zero-length Object array.
        switch (this.creatorId) {
            case 0:
                return new ShowListItemInfo[i];
            case 1:
                return new EpisodeData[i];
            case 2:
                return new SimpleGroupToken[i];
            case 3:
                return new SimpleMessengerThreadToken[i];
            case 4:
                return new TagDescriptor[i];
            case 5:
                return new EditorParams[i];
            case 6:
                return new CategoryChoicesFragmentProps[i];
            case 7:
                return new CategoryFilter[i];
            case 8:
                return new AvatarScubaLoggerParams[i];
            case 9:
                return new NavigationParams[i];
            default:
                return new Object[0];
        }
    }
}
