/*
 * Null-safe emptiness check for any collection: a null reference counts as empty.
 */
package com.zenmedex.common.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
