package app.video;

// Marks a parent that BestViewFinder treats as the scrolling container.
public interface ScrollableParent {
}
