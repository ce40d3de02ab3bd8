/*
 * Fields are set directly, and build passes the builder to RequestDescriptor, which reads each
 * field; fields left unset stay null.
 */
package app.video;

import java.util.List;

/**
 * Fills a RequestDescriptor field by field.
 */
public final class RequestDescriptorBuilder {
    public String operationName;
    public String method;
    public String relativeUrl;
    public List params;
    public Object componentType;

    public RequestDescriptor build() {
        return new RequestDescriptor(this);
    }
}
