// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query on one cloud class: equality conditions, one sort key, a limit (100 unless set, as in
 * the SDK). Files and users pointed to come whole, so include has nothing to add.
 */
public class AVQuery<T extends AVObject> {

    private final String className;
    private final Class<T> type;
    private final Map<String, Object> where = new LinkedHashMap<>();
    private String order;
    private boolean descending;
    private int limit = 100;

    public AVQuery(String className) {
        this(className, null);
    }

    private AVQuery(String className, Class<T> type) {
        this.className = className;
        this.type = type;
    }

    public static <T extends AVObject> AVQuery<T> getQuery(Class<T> c) {
        return new AVQuery<>(Cloud.className(c), c);
    }

    /** A pointer field equals the objectId it points to; numbers compare by value. */
    public AVQuery<T> whereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public AVQuery<T> orderByAscending(String key) {
        order = key;
        descending = false;
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        order = key;
        descending = true;
        return this;
    }

    public AVQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public AVQuery<T> include(String key) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(final FindCallback<T> callback) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : Cloud.table(className).values()) {
            if (matches(r)) rows.add(r);
        }
        if (order != null) {
            Collections.sort(rows, (a, b) -> (descending ? -1 : 1) * compare(a.get(order), b.get(order)));
        }
        final List<T> list = new ArrayList<>();
        for (Map<String, Object> r : rows.subList(0, Math.min(limit, rows.size()))) {
            list.add((T) Cloud.fill(Cloud.create(className, type), r));
        }
        Cloud.post(() -> callback.done(list, null));
    }

    private boolean matches(Map<String, Object> r) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            Object have = plain(r.get(e.getKey())), want = plain(e.getValue());
            if (have instanceof Number && want instanceof Number
                    ? ((Number) have).doubleValue() != ((Number) want).doubleValue()
                    : have == null ? want != null : !have.equals(want)) {
                return false;
            }
        }
        return true;
    }

    private static Object plain(Object v) {
        return v instanceof AVObject ? ((AVObject) v).objectId : v;
    }

    /** Missing values first; numbers by value, strings and dates by their natural order. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
