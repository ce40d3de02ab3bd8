package com.facebook.common.callercontext;

/**
 * Says who asks for a fetch (an image, a query): the calling class and the analytics tags that the
 * request is logged under.
 */
public class CallerContext {
    public final String callerClassName;
    public final String analyticsTag;
    public final String moduleAnalyticsTag;
    public final ContextChain contextChain;

    public CallerContext(String callerClassName, String analyticsTag, String moduleAnalyticsTag, ContextChain contextChain) {
        this.callerClassName = callerClassName;
        this.analyticsTag = analyticsTag;
        this.moduleAnalyticsTag = moduleAnalyticsTag;
        this.contextChain = contextChain;
    }

    /** The context of the given calling class. */
    public static CallerContext A05(Class<?> caller) {
        return new CallerContext(caller.getName(), null, null, null);
    }

    public static CallerContext fromClass(Class<?> caller) {
        return A05(caller);
    }

    public static CallerContext forClass(Class<?> caller) {
        return A05(caller);
    }

    /** The context of the calling class, logged under the analytics tag. */
    public static CallerContext A07(Class<?> caller, String analyticsTag) {
        return new CallerContext(caller.getName(), analyticsTag, null, null);
    }

    public static CallerContext create(Class<?> caller, String analyticsTag) {
        return A07(caller, analyticsTag);
    }

    public static CallerContext createWithModule(Class<?> caller, String analyticsTag, String moduleAnalyticsTag) {
        return new CallerContext(caller.getName(), analyticsTag, moduleAnalyticsTag, null);
    }

    /** The context of a caller known by name only. */
    public static CallerContext A0A(String callerName) {
        return new CallerContext(callerName, null, null, null);
    }

    public static CallerContext forName(String callerName) {
        return A0A(callerName);
    }

    public static CallerContext fromTag(String callerName) {
        return A0A(callerName);
    }

    public static CallerContext create(String callerName) {
        return A0A(callerName);
    }

    /** The context of the screen at the end of the chain. */
    public static CallerContext A04(ContextChain chain) {
        return new CallerContext(chain.toString(), chain.name, null, chain);
    }

    @Override
    public String toString() {
        return "CallerContext{" + callerClassName + ", " + analyticsTag + ", " + moduleAnalyticsTag + "}";
    }
}
