// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One record of a cloud class. Changes stay on this object until saveInBackground copies them to
 * the store; every query hands out new objects.
 */
public class AVObject implements Parcelable {

    /**
     * Holds one record's fields in a map; saving and deleting go straight to the in-process store
     * and then post the callback to the main thread with a null error, unlike the SDK, which sends
     * each change to the LeanCloud server and can report a failure through that callback.
     */
    final String className;
    String objectId;
    Date createdAt;
    Date updatedAt;
    final Map<String, Object> data = new HashMap<>();

    public AVObject() {
        className = Cloud.className(getClass());
    }

    public AVObject(String className) {
        this.className = className;
    }

    public static void registerSubclass(Class<? extends AVObject> c) {
        Cloud.classes.put(Cloud.className(c), c);
    }

    public static <T extends AVObject> AVQuery<T> getQuery(Class<T> c) {
        return AVQuery.getQuery(c);
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public String getString(String key) {
        Object v = data.get(key);
        return v instanceof String ? (String) v : null;
    }

    public int getInt(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public double getDouble(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    public JSONArray getJSONArray(String key) {
        Object v = data.get(key);
        return v instanceof JSONArray ? (JSONArray) v : null;
    }

    public AVFile getAVFile(String key) {
        Object v = data.get(key);
        return v instanceof AVFile ? (AVFile) v : null;
    }

    /** The user the pointer field names, as a new object of class c filled from the store. */
    public <T extends AVUser> T getAVUser(String key, Class<T> c) {
        Object v = data.get(key);
        Map<String, Object> r = v instanceof AVObject ? Cloud.record(Cloud.USERS, ((AVObject) v).objectId) : null;
        return r == null ? null : Cloud.fill(Cloud.instance(c), r);
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void saveInBackground(final SaveCallback callback) {
        Cloud.save(this);
        Cloud.post(() -> callback.done(null));
    }

    public void deleteInBackground(final DeleteCallback callback) {
        // The record leaves the in-process table at once, before the callback runs, whereas the
        // SDK deletes it on the server.
        Cloud.table(className).remove(objectId);
        Cloud.post(() -> callback.done(null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each field is written as a kind letter and its value: J JSON array, F file, U user pointer, V any other. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(className);
        out.writeString(objectId);
        out.writeLong(createdAt == null ? -1 : createdAt.getTime());
        out.writeLong(updatedAt == null ? -1 : updatedAt.getTime());
        out.writeInt(data.size());
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            out.writeString(e.getKey());
            if (v instanceof JSONArray) {
                out.writeString("J");
                out.writeString(v.toString());
            } else if (v instanceof AVFile) {
                out.writeString("F");
                out.writeString(((AVFile) v).name);
                out.writeByteArray(((AVFile) v).data);
            } else if (v instanceof AVObject) {
                out.writeString("U");
                out.writeString(((AVObject) v).objectId);
            } else {
                out.writeString("V");
                out.writeValue(v);
            }
        }
    }

    public static final Creator<AVObject> CREATOR = new Creator<AVObject>() {
        @Override
        public AVObject createFromParcel(Parcel in) {
            AVObject o = Cloud.create(in.readString(), null);
            o.objectId = in.readString();
            long created = in.readLong(), updated = in.readLong();
            o.createdAt = created < 0 ? null : new Date(created);
            o.updatedAt = updated < 0 ? null : new Date(updated);
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readString(), kind = in.readString();
                try {
                    o.data.put(key, kind.equals("J") ? new JSONArray(in.readString())
                            : kind.equals("F") ? new AVFile(in.readString(), in.createByteArray())
                            : kind.equals("U") ? Cloud.pointer(in.readString())
                            : in.readValue(AVObject.class.getClassLoader()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return o;
        }

        @Override
        public AVObject[] newArray(int size) {
            return new AVObject[size];
        }
    };
}
