package app.video;

public final class SeatModelBuilder {
}
