package app.video;

import java.util.List;

/**
 * What a request sends: its name, HTTP method, path relative to the API host and form parameters.
 */
public final class RequestDescriptor {
    public final String operationName;
    public final String method;
    public final String relativeUrl;
    public final List params;
    public final Object componentType;

    RequestDescriptor(RequestDescriptorBuilder builder) {
        this.operationName = builder.operationName;
        this.method = builder.method;
        this.relativeUrl = builder.relativeUrl;
        this.params = builder.params;
        this.componentType = builder.componentType;
    }

    public static RequestDescriptorBuilder newBuilder() {
        return new RequestDescriptorBuilder();
    }
}
