package app.video;

public final class MetadataBuilder {
}
