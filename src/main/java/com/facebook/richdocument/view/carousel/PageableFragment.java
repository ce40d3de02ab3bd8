/*
 * Base for a carousel page fragment. It reads its referrer and page name from the fragment
 * arguments bundle and hands itself back as the Fragment to show. The listener is stored when the
 * host calls setListener. The page start, page stop and carousel hiding hooks do nothing here.
 */
package com.facebook.richdocument.view.carousel;

import app.video.BasePageableFragment;
import app.video.CarouselHost;
import app.video.CarouselPageLocator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.instantarticles.IACarouselAdFragment;
import com.facebook.instantarticles.IAEmailCTAFragment;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

public class PageableFragment extends BasePageableFragment implements CarouselHost {
    /**
     * Set through setListener and never read in this class.
     */
    public CarouselPageLocator listener;

    @Override
    public final String getReferrer() {
        // The referrer comes from the arguments bundle. Without that bundle it is null.
        Bundle bundle = this.getArguments();
        return bundle != null ? bundle.getString("extra_instant_articles_referrer") : null;
    }

    @Override
    public void onPageStart() {
    }

    @Override
    public void onPageStop() {
    }

    @Override
    public void setListener(CarouselPageLocator listener) {
        this.listener = listener;
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public String getName() {
        // The name depends on the runtime subclass. CTA fragments return their CTA id, which is
        // read from the bundle only while the field is null and is then cached. Ad fragments
        // return their ad position as text. Any other subclass returns null. A CTA fragment with
        // no bundle and no cached id returns null.
        if (this instanceof IAPageLikeCTAFragment) {
            IAPageLikeCTAFragment iAPageLikeCTAFragment = (IAPageLikeCTAFragment) this;
            if (iAPageLikeCTAFragment.ctaId == null) {
                Bundle bundle = iAPageLikeCTAFragment.getArguments();
                if (bundle != null) {
                    iAPageLikeCTAFragment.ctaId = bundle.getString("extra_instant_article_carousel_cta_id", null);
                }
            }
            return iAPageLikeCTAFragment.ctaId;
        } else if (this instanceof IAEmailCTAFragment) {
            IAEmailCTAFragment iAEmailCTAFragment = (IAEmailCTAFragment) this;
            if (iAEmailCTAFragment.ctaId == null) {
                Bundle bundle2 = iAEmailCTAFragment.getArguments();
                if (bundle2 != null) {
                    iAEmailCTAFragment.ctaId = bundle2.getString("extra_instant_article_carousel_cta_id", null);
                }
            }
            return iAEmailCTAFragment.ctaId;
        } else if (!(this instanceof IACarouselAdFragment)) {
            return null;
        } else {
            IACarouselAdFragment iACarouselAdFragment = (IACarouselAdFragment) this;
            // Position 0 counts as unset, so a 0 is read again from the bundle on each call. A
            // missing bundle or key gives "0", and a stored 4 gives "4".
            if (iACarouselAdFragment.adPosition == 0) {
                Bundle bundle4 = iACarouselAdFragment.getArguments();
                if (bundle4 != null) {
                    iACarouselAdFragment.adPosition = bundle4.getInt("extra_instant_article_carousel_ad_position", 0);
                }
            }
            return String.valueOf(iACarouselAdFragment.adPosition);
        }
    }

    @Override
    public void hideCarousel() {
    }
}
