/*
 * Collects upsell parameters for UpsellParams: seven come through the constructor and the rest by
 * field assignment.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.stonehenge.model.ImageInfo;

public final class UpsellParamsBuilder {

    public String title;

    public GSTModelShape headerModel;

    public GSTModelShape footerModel;

    public String publisherId;

    public ImageInfo logo;

    /**
     * highlightColor, actionListener and extraModel are not constructor arguments. Unless they are
     * assigned before UpsellParams is built, they stay 0 or null.
     */
    public int highlightColor;

    public String description;

    public boolean hasSocialContext;

    public UpsellActionListener actionListener;

    public GSTModelShape extraModel;

    public UpsellParamsBuilder(String title, GSTModelShape headerModel, GSTModelShape footerModel, String publisherId, ImageInfo logo, String description, boolean hasSocialContext) {
        this.title = title;
        this.headerModel = headerModel;
        this.footerModel = footerModel;
        this.publisherId = publisherId;
        this.logo = logo;
        this.description = description;
        this.hasSocialContext = hasSocialContext;
    }
}
