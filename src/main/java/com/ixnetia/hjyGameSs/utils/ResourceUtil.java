/*
 * Each getter passes one type (layout, id, drawable or color) to a single lookup; a name with no
 * such resource gives 0.
 */
package com.ixnetia.hjyGameSs.utils;

import android.content.Context;

/**
 * Looks resources up by name in the running app's package.
 */
public class ResourceUtil {
    public static int getLayoutResIDByName(Context context, String name) {
        return getResId(context, name, "layout");
    }

    public static int getIdResIDByName(Context context, String name) {
        return getResId(context, name, "id");
    }

    public static int getDrawableResIDByName(Context context, String name) {
        return getResId(context, name, "drawable");
    }

    public static int getColorResIDByName(Context context, String name) {
        return getResId(context, name, "color");
    }

    private static int getResId(Context context, String name, String type) {
        // getIdentifier searches at run time in the package of the given context, so the resources
        // must be merged into the app. It is slower than using generated R constants.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
