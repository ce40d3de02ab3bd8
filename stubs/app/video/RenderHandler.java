package app.video;

/* Stand-in for the event handler of Litho's recycler component (outside code); no event of it is handled here. */
public class RenderHandler {
}
