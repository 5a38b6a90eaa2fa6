/*
 * Shared static helpers for the screens: short toasts, toasts for backend error codes, bytes to
 * bitmap, the password rule, date formatting, Gson conversion of cart lists, and reading every
 * byte behind a content URI. None of them keeps any state between calls.
 */
package com.zalneto.qml.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalneto.qml.model.Cart;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BasicUtil {

    public static void makeToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows what failed for the error codes the backend gives.
     */
    public static void handleError(Context context, int code) {
        String message;
        // Codes that share a message fall through to it: 202 with 214, 211 with 213. Any code not
        // listed, say 999, shows the generic text with 999 appended.
        switch (code) {
            case 0:
                message = "网络连接失败";
                break;
            case 202:
            case 214:
                message = "该手机号已被注册";
                break;
            case 210:
                message = "密码错误";
                break;
            case 211:
            case 213:
                message = "用户不存在";
                break;
            case 215:
                message = "手机号未验证";
                break;
            case 603:
                message = "验证码错误";
                break;
            default:
                message = "出错了，错误码：" + code;
        }
        makeToast(context, message);
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        // BitmapFactory returns null when the bytes are not an image it can decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Letters and digits only, 6 to 16 of them.
     */
    public static boolean isPassword(String password) {
        // matches needs the whole string to fit, so "abc123" passes, while "abc12" (five
        // characters) and "abc_123" (underscore) fail.
        return password.matches("[A-Za-z0-9]{6,16}");
    }

    public static String dateToTime(Date date) {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state and is not
        // safe to share between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public static <T> List<T> fromJson(String json, Class<T[]> clazz) {
        // Gson builds an array of the given class, for example Cart[].class. It is copied into an
        // ArrayList because the fixed-size list from Arrays.asList refuses add and remove.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, clazz)));
    }

    public static JSONArray toJson(List<Cart> carts) throws JSONException {
        // Goes through a Gson JSON string into a JSONArray, so transient fields such as Cart's
        // file are left out.
        return new JSONArray(new Gson().toJson(carts));
    }

    /**
     * Reads the picked image's bytes. Returns null when it can't be read.
     */
    public static byte[] readUriBytes(Uri uri, Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            DebugLog.e("readUriBytes: " + e.getMessage());
            return null;
        }
    }
}
