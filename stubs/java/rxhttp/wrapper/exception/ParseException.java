// Stand-in for rxhttp.wrapper.exception (RxHttp ParseException), which no registry here serves.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A server-side error code: getLocalizedMessage() is the code, getMessage() the server's message. */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
