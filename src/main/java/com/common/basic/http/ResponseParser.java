/*
 * Parses an OkHttp response into the Response wrapper parameterised by types, returning the data
 * only when the code is 0 and the data is non-null. Otherwise it throws a ParseException carrying
 * the code and msg, which ErrorInfo turns into its code and message.
 */
package com.common.basic.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> {
    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(@NonNull okhttp3.Response response) throws IOException {
        final Response<T> data = Converter.convertTo(response, Response.class, types);
        T t = data.getData();
        // For String targets a null data falls back to msg: {code 0, data null, msg "ok"} yields
        // "ok".
        if (t == null && types[0] == String.class) {
            t = (T) data.getMsg();
        }
        // A code of 0 with null data still throws, and the ParseException then carries code "0".
        if (data.getCode() == 0 && t != null) {
            return t;
        } else {
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
    }
}
