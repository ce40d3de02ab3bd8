/*
 * Client error that parseErrorResponse throws for error codes 102 and 190.
 */
package app.video;

import com.facebook.http.protocol.ApiErrorResult;

public final class ApiErrorAuth extends ClientErrorException {
    public ApiErrorAuth(ApiErrorResult apiErrorResult) {
        super(apiErrorResult);
    }
}
