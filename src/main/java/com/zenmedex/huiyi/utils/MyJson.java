/*
 * Wraps LoganSquare parsing and serialization behind one shared instance. Each read method returns
 * null for an empty string or a null stream without calling LoganSquare. Otherwise any IOException
 * from LoganSquare passes to the caller.
 */
package com.zenmedex.huiyi.utils;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Json工具类
 */

public class MyJson {

    private static MyJson sMyJson;

    private MyJson() {
    }

    /**
     * The instance is created on the first call and reused after that, and it holds no state of
     * its own.
     */
    public static MyJson getInstance() {
        if (sMyJson == null) {
            sMyJson = new MyJson();
        }
        return sMyJson;
    }

    public <T> T readValue(String content, Class<T> valueType) throws IOException {
        return TextUtils.isEmpty(content) ? null : LoganSquare.parse(content, valueType);
    }

    /**
     * 反序列化 ArrayList
     */
    public <T> List<T> readArrayList(String content, Class<T> valueType) throws IOException {
        return TextUtils.isEmpty(content) ? null : LoganSquare.parseList(content, valueType);
    }

    public <T> List<T> readArrayList(InputStream content, Class<T> valueObject) throws IOException {
        return content == null ? null : LoganSquare.parseList(content, valueObject);
    }

    /**
     * 按 ParameterizedType 反序列化泛型类型
     */
    public <T> T readValue(String content, ParameterizedType<T> typeReference) throws IOException {
        // The ParameterizedType overloads carry generic type information that a Class cannot, such
        // as the element type of a list.
        return TextUtils.isEmpty(content) ? null : LoganSquare.parse(content, typeReference);
    }

    public String writeValueAsString(Object object) throws IOException {
        // Unlike the readers, this method has no empty-input guard, and the object goes straight
        // to LoganSquare.
        return LoganSquare.serialize(object);
    }

    public <T> T readValue(InputStream content, Class<T> valueObject) throws IOException {
        return content == null ? null : LoganSquare.parse(content, valueObject);
    }

    public <T> T readValue(InputStream content, ParameterizedType<T> typeReference) throws IOException {
        return content == null ? null : LoganSquare.parse(content, typeReference);
    }

}
