package app.video;

public final class PurchaseDataBuilder {
}
