package app.video;

public final class BuyTicketsModelBuilder {
}
