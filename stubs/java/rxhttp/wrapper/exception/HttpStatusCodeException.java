// Stand-in for rxhttp.wrapper.exception (RxHttp HttpStatusCodeException), which no registry here serves.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** HTTP status >= 400: getLocalizedMessage() is the status code, getMessage() the reason phrase. */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.message());
        statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
