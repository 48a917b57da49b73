package com.cytaria.bo.fragment.user;

import android.graphics.Bitmap;
import android.util.Base64;

import com.cytaria.bo.fragment.BaseShikuFragment;

import java.io.ByteArrayOutputStream;

/**
 * User details. Only the image encoding for uploads is used.
 */
public class UserInfoFragment extends BaseShikuFragment {

    /**
     * The bitmap as JPEG bytes in Base64 (one line), or null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
