/*
 * Accepts a link when its Matcher matches the URI. It notifies each listener in array order, then
 * returns the result code given at construction; otherwise it returns ComponentType.NOT_HANDLED.
 */
package app.video;

public final class PatternLinkHandler implements LinkHandler
{
    private final Matcher matcher;
    private final Integer resultCode;
    private final LinkListener[] listeners;

    public PatternLinkHandler(final Matcher matcher, final Integer resultCode, final LinkListener... listeners) {
        this.matcher = matcher;
        this.resultCode = resultCode;
        this.listeners = listeners;
    }

    @Override
    public final Integer handle(final LinkRequest linkRequest) {
        if (this.matcher.matches(linkRequest.uri)) {
            // With no listeners the varargs array is empty, and a match just returns resultCode.
            for (final LinkListener listener : this.listeners) {
                listener.onLinkHandled(linkRequest.uri);
            }
            return this.resultCode;
        }
        return ComponentType.NOT_HANDLED;
    }
}
