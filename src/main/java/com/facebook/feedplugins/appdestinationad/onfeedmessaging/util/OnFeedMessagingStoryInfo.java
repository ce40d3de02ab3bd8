package com.facebook.feedplugins.appdestinationad.onfeedmessaging.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The feed story (an ad) that the on-feed messaging screens message about: the story, its ad, the
 * page that answers, the app name shown, the ad's link and whether the reply is a comment
 * (messageType ComponentType.COMMENT) or a message. Passed as the "onFeedMessagesStoryInfo"
 * argument.
 */
public final class OnFeedMessagingStoryInfo implements Parcelable {
    public static final Parcelable.Creator<OnFeedMessagingStoryInfo> CREATOR = new Parcelable.Creator<OnFeedMessagingStoryInfo>() {
        @Override
        public OnFeedMessagingStoryInfo createFromParcel(Parcel parcel) {
            return new OnFeedMessagingStoryInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public OnFeedMessagingStoryInfo[] newArray(int size) {
            return new OnFeedMessagingStoryInfo[size];
        }
    };

    public final String storyId;
    public final String adId;
    public final String pageId;
    public final String pageName;
    public final String appName;
    public final String targetUrl;
    public final Integer messageType;

    public OnFeedMessagingStoryInfo(String storyId, String adId, String pageId, String pageName, String appName, String targetUrl, Integer messageType) {
        this.storyId = storyId;
        this.adId = adId;
        this.pageId = pageId;
        this.pageName = pageName;
        this.appName = appName;
        this.targetUrl = targetUrl;
        this.messageType = messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.storyId);
        parcel.writeString(this.adId);
        parcel.writeString(this.pageId);
        parcel.writeString(this.pageName);
        parcel.writeString(this.appName);
        parcel.writeString(this.targetUrl);
        parcel.writeValue(this.messageType);
    }
}
