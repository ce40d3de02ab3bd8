package app.video;

public abstract class BlockPresenter {
}
