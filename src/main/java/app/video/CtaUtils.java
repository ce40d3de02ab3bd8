/*
 * Static helpers that classify a CTA model by its type name into a component type constant, and
 * that pick a label string from a CTA for a given component type name. CtaClickListener uses
 * getCtaLabel when it routes offer CTAs.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class CtaUtils {
    /**
     * The four meter type names map to METER and the paywall type to PAYWALL. The two free-article
     * types map to WITH_OFFER when a particular subtree is present and to TOAST otherwise. A null
     * model or any other type name gives INTERSTITIAL.
     */
    public static Integer getCtaType(GSTModelShape1S0000000 cta) {
        Integer type = ComponentType.INTERSTITIAL;
        if (cta != null) {
            switch (((TreeJNI) cta).getTypeName()) {
                case "StonehengeInterstitialMeterCTA":
                case "StonehengeToastMeterCTA":
                case "StonehengeUpsellMeterCTA":
                case "StonehengeMeterWithOfferCTA":
                    return ComponentType.METER;
                case "StonehengePaywallCTA":
                    return ComponentType.PAYWALL;
                case "StonehengeFreeArticleInterstitialCTA":
                case "StonehengeFreeWithOfferCTA":
                    if (cta.getFieldTree(1163) != null) {
                        return ComponentType.WITH_OFFER;
                    }
                    return ComponentType.TOAST;
                default:
                    break;
            }
        }
        return type;
    }

    /**
     * For a non-null model this calls getCtaType and ignores the result; a null model does
     * nothing.
     */
    public static void prepareCta(GSTModelShape1S0000000 cta) {
        if (cta != null) {
            getCtaType(cta);
        }
    }

    /**
     * Maps the component type name to an index by its hash code, confirmed with equals, then picks
     * a field key from that index. componentType must not be null, since its hashCode is called
     * first.
     */
    public static String getCtaLabel(GSTModelShape1S0000000 cta, String componentType) {
        int i = -1;
        int hashCode = componentType.hashCode();
        switch (hashCode) {
            case -506199820:
                if (componentType.equals("locked_article_paywall")) {
                    i = 1;
                    break;
                }
                break;
            case 678173169:
                if (componentType.equals("meter_toast")) {
                    i = 3;
                    break;
                }
                break;
            case 778395498:
                if (componentType.equals("inline_cta")) {
                    i = 6;
                    break;
                }
                break;
            case 1378141128:
                if (componentType.equals("free_article_interstitial")) {
                    i = 4;
                    break;
                }
                break;
            case 1720279729:
                if (componentType.equals("carousel_cta")) {
                    i = 5;
                    break;
                }
                break;
            case 1782180898:
                if (componentType.equals("meter_interstitial")) {
                    i = 2;
                    break;
                }
                break;
            case 1830898748:
                if (componentType.equals("publisher_bar_upsell")) {
                    i = 0;
                    break;
                }
                break;
            case 2038231687:
                if (componentType.equals("carousel_cta_expanded")) {
                    i = 7;
                    break;
                }
                break;
        }
        // Worked cases: "meter_toast" gives index 3 and reads the same key as "meter_interstitial"
        // and "free_article_interstitial". "carousel_cta" keeps this default key, shared with
        // "inline_cta" and "carousel_cta_expanded". "locked_article_paywall" reads a separate
        // string field instead, and an unknown name returns null without touching cta.
        int i2 = -1463088191;
        switch (i) {
            case 0:
                i2 = 655737580;
                break;
            case 1:
                return cta.getFieldString(288);
            case 2:
                i2 = 1060985259;
                break;
            case 3:
                i2 = 1060985259;
                break;
            case 4:
                i2 = 1060985259;
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            default:
                return null;
        }
        return ((GraphQLModel) cta).getString(i2);
    }
}
