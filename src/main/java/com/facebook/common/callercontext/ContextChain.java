package com.facebook.common.callercontext;

/**
 * The path of screens a request comes through: each link has a tag and a name and points at the
 * link it was opened from.
 */
public class ContextChain {
    public final String tag;
    public final String name;
    public final ContextChain parent;

    public ContextChain(String tag, String name, ContextChain parent) {
        this.tag = tag;
        this.name = name;
        this.parent = parent;
    }

    /** The links from the first to this one, "tag:name" each, joined by '/'. */
    @Override
    public String toString() {
        String link = tag + ":" + name;
        return parent == null ? link : parent + "/" + link;
    }
}
