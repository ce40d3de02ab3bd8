/*
 * Fetches images for a list of URIs through the image pipeline and fires one callback when all of
 * them have settled. Each usable URI gets a ResultSettable that a UriImageConsumer fills from that
 * URI's data source. Futures.allAsList then joins them, and the callback receives this fetcher and
 * the original URI list. The public fields must be set before fetchBitmaps is called.
 */
package com.facebook.video.prefetch.image.util;

import app.video.ImageDataSource;
import app.video.ImageFetchPipeline;
import app.video.ImageFetchRequest;
import app.video.ImagesBitmapFetchCallback;
import app.video.LoadingStatusHolder;
import app.video.ResultSettable;
import app.video.UriImageConsumer;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.Futures;

public final class ImagesBitmapFetcher {
    public CallerContext callerContext;
    public ExecutorService executorService;
    public LoadingStatusHolder loadingStatusHolder;
    public ImageFetchPipeline imageFetchPipeline;

    public final void fetchBitmaps(ImmutableList uris) {
        ArrayList arrayList = new ArrayList(uris.size());
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // A URI is skipped if it is null, if it yields no request or if the pipeline returns
            // no data source. The joined list can therefore be shorter than uris: for [a, null, b]
            // it holds two entries.
            if (uri != null) {
                ImageFetchRequest request = ImageFetchRequest.fromUri(uri);
                ResultSettable resultSettable = null;
                if (request != null) {
                    ImageDataSource dataSource = this.imageFetchPipeline.fetchImage(request, this.callerContext);
                    if (dataSource != null) {
                        resultSettable = new ResultSettable();
                        // The consumer is notified on executorService, the same executor that
                        // later runs the callback.
                        dataSource.subscribe(new UriImageConsumer(resultSettable, uri), this.executorService);
                    }
                }
                if (resultSettable != null) {
                    arrayList.add(resultSettable);
                }
            }
        }
        arrayList.size();
        // allAsList fails as a whole if any single fetch fails. With no usable URIs it completes
        // at once with an empty list.
        Futures.addCallback(Futures.allAsList(arrayList), new ImagesBitmapFetchCallback(this, uris), this.executorService);
    }
}
