package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Typing state for a comment target: the last typing time is kept under this object's monitor,
 * and events go out through typingSender with the target's id as the thread id.
 */
public final class CommentTypingContext {
    public final Clock clock;
    public final TypingSender typingSender;
    public final String targetId;
    public final ViewerContext viewerContext;
    public long lastTypingTimeMs;

    public CommentTypingContext(InjectorContext injector, String targetId, ViewerContext viewerContext) {
        this.clock = (Clock) ServiceLocator.get(33585, injector);
        this.typingSender = new GraphQLTypingSender(injector);
        this.targetId = targetId;
        this.viewerContext = viewerContext;
    }
}
