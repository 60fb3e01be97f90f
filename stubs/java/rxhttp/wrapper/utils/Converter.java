// Stand-in for rxhttp.wrapper.utils (RxHttp Converter), which no registry here serves.
package rxhttp.wrapper.utils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class Converter {
    /** Parses the response body (JSON) as rawType<types...>, e.g. Response<UserBean>. */
    public static <T> T convertTo(Response response, Type rawType, Type... types) throws IOException {
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        T t = GsonUtil.fromJson(response.body().string(), type);
        if (t == null) {
            throw new IOException("Empty response body: " + response.request().url());
        }
        return t;
    }
}
