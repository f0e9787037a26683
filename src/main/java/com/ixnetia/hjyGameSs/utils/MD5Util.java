/*
 * Builds the string form of a map and hashes text to hex MD5.
 */
package com.ixnetia.hjyGameSs.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class MD5Util {
    /**
     * Joins the entries in the map's order: k1=v1&k2=v2 for ("=", "&").
     */
    public static String mapToString(Map<String, String> map, String kvSeparator, String separator) {
        StringBuilder sb = new StringBuilder();
        // Follows the map's iteration order, so a result that must be reproducible needs an
        // ordered map.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The separator goes before every entry but the first; an empty map gives an empty
            // string.
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(entry.getKey()).append(kvSeparator).append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes.
     */
    public static String getMD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0 to 255, so -1 gives ff, not ffffffff. %02x
                // pads, so 10 gives 0a. Sixteen bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
