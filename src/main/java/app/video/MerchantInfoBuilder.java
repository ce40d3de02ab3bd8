package app.video;

public final class MerchantInfoBuilder {
}
