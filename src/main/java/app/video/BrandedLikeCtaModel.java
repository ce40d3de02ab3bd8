/*
 * Model for page-like blocks, giving a page name and two graph models read by the branded like and
 * recommendation presenters.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface BrandedLikeCtaModel extends BlockModel {
    String getPageName();

    GSTModelShape1S0000000 getLinkInfo();

    GSTModelShape1S0000000 getPageInfo();
}
