package app.video;

public final class ViewerInfoBuilder {
}
