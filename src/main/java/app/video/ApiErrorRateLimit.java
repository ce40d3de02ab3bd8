/*
 * Client error that parseErrorResponse throws when the first error's code is 1675007.
 */
package app.video;

import com.facebook.http.protocol.ApiErrorResult;

public final class ApiErrorRateLimit extends ClientErrorException {
    public ApiErrorRateLimit(ApiErrorResult apiErrorResult) {
        super(apiErrorResult);
    }
}
