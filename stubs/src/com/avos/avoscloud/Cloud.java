// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The cloud, kept in this process: per class name, records (field -> value) by objectId, each with
 * its objectId, createdAt and updatedAt; the signed-in user; the SMS codes sent.
 */
final class Cloud {

    static final String USERS = "_User";
    /** Kept in a user's record only: never handed out in an object, never written from one. */
    static final String PASSWORD = "password", VERIFIED = "mobilePhoneVerified";
    private static final List<String> HIDDEN =
            Arrays.asList("objectId", "createdAt", "updatedAt", PASSWORD, VERIFIED);

    static final Map<String, Map<String, Map<String, Object>>> store = new HashMap<>();
    static final Map<String, Class<? extends AVObject>> classes = new HashMap<>();
    static Class<? extends AVUser> userClass = AVUser.class;
    static AVUser current;
    /** Codes sent by SMS, phone -> code; a new code for a phone replaces its old one. */
    static final Map<String, String> verifyCodes = new HashMap<>(), resetCodes = new HashMap<>();
    private static final Random random = new Random();
    private static long last;

    private Cloud() {
    }

    static void reset() {
        store.clear();
        current = null;
        verifyCodes.clear();
        resetCodes.clear();
    }

    static String className(Class<?> c) {
        if (AVUser.class.isAssignableFrom(c)) return USERS;
        AVClassName name = c.getAnnotation(AVClassName.class);
        return name != null ? name.value() : c.getSimpleName();
    }

    static Map<String, Map<String, Object>> table(String className) {
        Map<String, Map<String, Object>> table = store.get(className);
        if (table == null) store.put(className, table = new LinkedHashMap<>());
        return table;
    }

    static Map<String, Object> record(String className, String objectId) {
        return objectId == null ? null : table(className).get(objectId);
    }

    /** Strictly increasing times, so "newest first" is well defined even within a millisecond. */
    private static Date now() {
        last = Math.max(System.currentTimeMillis(), last + 1);
        return new Date(last);
    }

    private static Map<String, Object> insert(String className, String objectId) {
        Map<String, Object> r = new HashMap<>();
        Date now = now();
        r.put("objectId", objectId != null ? objectId : UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        r.put("createdAt", now);
        r.put("updatedAt", now);
        table(className).put((String) r.get("objectId"), r);
        return r;
    }

    /** Copies the object's fields into its record (made on the first save), and the dates back. */
    static void save(AVObject o) {
        Map<String, Object> r = record(o.className, o.objectId);
        if (r == null) r = insert(o.className, o.objectId);
        for (Map.Entry<String, Object> e : o.data.entrySet()) {
            if (!HIDDEN.contains(e.getKey())) r.put(e.getKey(), e.getValue());
        }
        r.put("updatedAt", now());
        fill(o, r);
    }

    /** A new object of the class registered for className, else of fallback, else a plain one. */
    static AVObject create(String className, Class<? extends AVObject> fallback) {
        Class<? extends AVObject> c = USERS.equals(className) ? userClass : classes.get(className);
        if (c == null) c = fallback;
        return c == null || c == AVObject.class ? new AVObject(className) : instance(c);
    }

    static <T extends AVObject> T instance(Class<T> c) {
        try {
            return c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(c + " needs a public no-argument constructor", e);
        }
    }

    /** Sets the object from the record; passwords and the verified flag stay behind. */
    static <T extends AVObject> T fill(T o, Map<String, Object> r) {
        o.objectId = (String) r.get("objectId");
        o.createdAt = (Date) r.get("createdAt");
        o.updatedAt = (Date) r.get("updatedAt");
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (!HIDDEN.contains(e.getKey())) o.data.put(e.getKey(), e.getValue());
        }
        return o;
    }

    static AVUser pointer(String objectId) {
        AVUser user = new AVUser();
        user.objectId = objectId;
        return user;
    }

    static Map<String, Object> user(String field, String value) {
        for (Map<String, Object> r : table(USERS).values()) {
            if (value != null && value.equals(r.get(field))) return r;
        }
        return null;
    }

    static void sms(Map<String, String> codes, String phone) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Log.i("SMS", "SMS to " + phone + ": " + code);
    }

    /** The phone that code was sent to, using the code up; null for a code never sent. */
    static String use(Map<String, String> codes, String code) {
        for (Iterator<Map.Entry<String, String>> it = codes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getValue().equals(code)) {
                it.remove();
                return e.getKey();
            }
        }
        return null;
    }

    /** Delivers later on the main thread, as the SDK does. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Loads the seed file's records; its format is described at the top of AVOSCloud. */
    static void load(File file) throws Exception {
        JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        for (Iterator<String> names = root.keys(); names.hasNext(); ) {
            String className = names.next();
            JSONArray rows = root.getJSONArray(className);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                Map<String, Object> r = insert(className, row.optString("objectId", null));
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("objectId")) r.put(key, value(row.get(key), file.getParentFile()));
                }
            }
        }
    }

    /** Numbers, strings, booleans and arrays stay as org.json reads them. */
    private static Object value(Object v, File dir) throws Exception {
        if (!(v instanceof JSONObject)) return v;
        JSONObject o = (JSONObject) v;
        if (o.has("__user")) return pointer(o.getString("__user"));
        File f = new File(dir, o.getString("__file"));
        return new AVFile(f.getName(), Files.readAllBytes(f.toPath()));
    }
}
