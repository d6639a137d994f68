/*
 * Null-tolerant emptiness checks for any collection: null and an empty collection both count as
 * empty, so callers need no separate null test.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import java.util.Collection;

/**
 * 集合判空
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
