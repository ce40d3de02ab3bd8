package com.facebook.video.plugins;

import android.content.Context;

import app.video.DraweeViewHolder;
import app.video.ImageRequestBuilder2;
import app.video.PlayerView;
import app.video.PluginState;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.ImageRequest;

/* Stand-in for the video engine's cover image plugin (outside code): shows the image the loaded
 * state gives under "CoverImageParamsKey", if any. */
public class CoverImagePlugin extends DraweeViewHolder implements PlayerView.Plugin {
    private final CallerContext callerContext;

    public CoverImagePlugin(Context context, CallerContext callerContext) {
        super(context);
        this.callerContext = callerContext;
    }

    @Override
    public void onLoad(PluginState state) {
        Object cover = state.extras.get("CoverImageParamsKey");
        setImageDrawable(null);
        if (cover instanceof ImageRequest) {
            setImageRequest(new ImageRequestBuilder2().setCallerContext(callerContext).setImageSources(new ImageRequest[] {(ImageRequest) cover}, false).build());
        }
    }
}
