/*
 * Parameter object for showing an upsell, filled in one step from an UpsellParamsBuilder.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.stonehenge.model.ImageInfo;

public final class UpsellParams {

    public String title;

    public GSTModelShape headerModel;

    public GSTModelShape footerModel;

    public String publisherId;

    public ImageInfo logo;

    public int highlightColor;

    public String description;

    public boolean hasSocialContext;

    public UpsellActionListener actionListener;

    public GSTModelShape extraModel;

    /**
     * All ten builder fields are copied at construction, so changes made to the builder afterwards
     * are not seen. Reference fields such as the models and the listener are shared, not cloned.
     * Example: a highlightColor assigned before this call is carried over; one assigned after it
     * is not.
     */
    public UpsellParams(UpsellParamsBuilder upsellParamsBuilder) {
        this.title = upsellParamsBuilder.title;
        this.headerModel = upsellParamsBuilder.headerModel;
        this.footerModel = upsellParamsBuilder.footerModel;
        this.publisherId = upsellParamsBuilder.publisherId;
        this.highlightColor = upsellParamsBuilder.highlightColor;
        this.actionListener = upsellParamsBuilder.actionListener;

        ImageInfo imageInfo = upsellParamsBuilder.logo;

        this.logo = imageInfo;
        this.description = upsellParamsBuilder.description;
        this.hasSocialContext = upsellParamsBuilder.hasSocialContext;
        this.extraModel = upsellParamsBuilder.extraModel;
    }
}
