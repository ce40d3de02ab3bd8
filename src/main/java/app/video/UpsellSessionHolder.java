/*
 * Holder marked as a singleton, where the upsell prompt parks its current store id and paywall
 * model.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

import javax.inject.Singleton;

@Singleton
public final class UpsellSessionHolder {

    public static volatile UpsellSessionHolder instance = null;

    public String storeId;
    public GSTModelShape storyModel;

}
