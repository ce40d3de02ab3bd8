package app.video;

public interface BlockModel {
}
