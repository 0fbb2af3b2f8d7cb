/*
 * AES encryption of a text for the server (AES/CBC/PKCS5Padding, result in Base64). The key and
 * the IV are taken as UTF-8 bytes, cut or padded with zeros to 16 bytes.
 */
package com.belrovio.model.net.factory;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class azthAEsUtils {

    private static byte[] bytes16(String text) {
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 16);
    }

    public static String encrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
