package app.video;

public interface BlockView {
}
