package com.facebook.quickpromotion.model;

import com.google.common.collect.ImmutableCollection;

import java.util.List;
import java.util.Map;

/**
 * A quick promotion as the server defines it: its creative (texts, actions, image, template) and
 * its attributes.
 */
public final class QuickPromotionDefinition {
    public final Creative creative;
    public final ImmutableCollection<Attribute> attributes;

    public QuickPromotionDefinition(Creative creative, ImmutableCollection<Attribute> attributes) {
        this.creative = creative;
        this.attributes = attributes;
    }

    /** Flags of a promotion that change how it shows. */
    public enum Attribute {
        HIDE_DISMISS_BUTTON
    }

    /** The interstitial layouts; the interstitial picks its layout and image cap by ordinal. */
    public enum TemplateType {
        CARD, BRANDED, STANDARD, FIG_BUTTON_LAYOUT, SMALL_IMAGE, MEDIUM_IMAGE, LARGE_IMAGE, COLOR_SCHEME,
        FILL_IMAGE, UNBOUNDED_IMAGE, WIDE_IMAGE, TALL_IMAGE, SQUARE_IMAGE
    }

    /** A button of the promotion. */
    public static final class Action {
        public final String title;
        public final String url;

        public Action(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** The promotion's image: its uri, name (content description), width and asset scale. */
    public static final class ImageParameters {
        public final String uri;
        public final String name;
        public final int width;
        public final float scale;

        public ImageParameters(String uri, String name, int width, float scale) {
            this.uri = uri;
            this.name = name;
            this.width = width;
            this.scale = scale;
        }
    }

    /** The friends line: its text and the friends shown beside it. */
    public static final class SocialContext {
        public final String text;
        public final List<String> friendIds;

        public SocialContext(String text, List<String> friendIds) {
            this.text = text;
            this.friendIds = friendIds;
        }
    }

    /** What the promotion shows. */
    public static final class Creative {
        public String title;
        public String content;
        public String footer;
        public Action primaryAction;
        public Action secondaryAction;
        public Action dismissAction;
        public ImageParameters imageParams;
        public TemplateType template;
        public Map<String, String> templateParameters;
        public SocialContext socialContext;
    }
}
