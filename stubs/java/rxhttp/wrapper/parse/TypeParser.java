// Stand-in for rxhttp.wrapper.parse (RxHttp TypeParser), which no registry here serves.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
    protected Type[] types;

    /** For anonymous subclasses: the types are read from the generic superclass, e.g. ResponseParser<UserBean>. */
    protected TypeParser() {
        types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
    }

    public TypeParser(Type type) {
        types = new Type[]{type};
    }
}
