// Stand-in for rxhttp.wrapper.utils (RxHttp GsonUtil), which no registry here serves.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
