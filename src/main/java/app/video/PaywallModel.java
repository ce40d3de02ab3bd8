package app.video;

/**
 * The paywall model a paywall state carries.
 */
public final class PaywallModel {
}
