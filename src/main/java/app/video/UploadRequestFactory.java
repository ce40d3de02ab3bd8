/*
 * RequestSpec that turns an UploadRequest into a POST RequestDescriptor and reads the response
 * through the given parser. Headers become name/value parameters, the streaming flag sets both
 * retry and body streaming, and the body comes from the stream if there is one, otherwise from the
 * file slice.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public final class UploadRequestFactory implements RequestSpec {
    public static final String __redex_internal_original_name = "com.facebook.fbuploader.fbcommon.UploadRequestPostMethod";

    @Override // app.video.RequestSpec
    public final Object parseResponse(Object obj, ResponseParser responseParser) {
        // Calls read before result, and returns whatever result gives.
        responseParser.read();
        return responseParser.result();
    }

    @Override // app.video.RequestSpec
    public final RequestDescriptor buildRequest(Object obj) {
        final UploadRequest uploadRequest = (UploadRequest) obj;
        RequestDescriptorBuilder requestDescriptor = RequestDescriptor.builder();
        requestDescriptor.url = uploadRequest.url;
        requestDescriptor.method = "POST";
        ImmutableList.Builder headers = ImmutableList.builder();
        // Parameters follow the map's iteration order, and a null headers map throws
        // NullPointerException.
        for (Map.Entry<String, String> e : uploadRequest.headers.entrySet()) {
            headers.add(new BasicNameValuePair((String) e.getKey(), (String) e.getValue()));
        }
        requestDescriptor.parameters = headers.build();
        // A streaming upload is never retryable and a non-streaming one always is.
        boolean isRetryable = !uploadRequest.streaming;
        requestDescriptor.retryable = isRetryable;
        boolean isStreaming = uploadRequest.streaming;
        requestDescriptor.streaming = isStreaming;
        requestDescriptor.streamBody = isStreaming;
        requestDescriptor.uploadId = uploadRequest.uploadId;
        requestDescriptor.componentType = ComponentType.UPLOAD;
        // Every upload allows at most 2 retries.
        requestDescriptor.maxRetries = Preconditions.checkNotNull(2);
        requestDescriptor.category = uploadRequest.uploadType;
        requestDescriptor.contentType = uploadRequest.mimeType;
        // The stream wins when both stream and file are set; with neither, no body or bodyType is
        // set.
        if (uploadRequest.stream != null) {
            requestDescriptor.bodyType = ComponentType.BODY;
            requestDescriptor.body = new UploadSource(uploadRequest.stream);
        } else if (uploadRequest.file != null) {
            requestDescriptor.bodyType = ComponentType.BODY;
            File file = uploadRequest.file;
            int offset = uploadRequest.offset;
            int count = uploadRequest.length;
            // Example: a file with offset 0 and length 4096 gives an UploadSource over that file
            // with those bounds.
            requestDescriptor.body = new UploadSource(file, offset, count);
        }
        return requestDescriptor.build();
    }
}
