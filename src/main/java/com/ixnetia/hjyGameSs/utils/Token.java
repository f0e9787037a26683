/*
 * Tags a request's parameter map with its action, changing the caller's map in place.
 */
package com.ixnetia.hjyGameSs.utils;

import java.util.Map;

public class Token {
    /**
     * Puts the request's action into its params: the server tells requests apart by it.
     */
    public static void getNoHeader(String url, String action, Map<String, String> params) {
        // An action already in the map is replaced, and url is not read.
        params.put("action", action);
    }
}
