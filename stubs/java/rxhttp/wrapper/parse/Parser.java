// Stand-in for rxhttp.wrapper.parse (RxHttp Parser), which no registry here serves.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
