/*
 * Stand-in for the channel adapter of an aggregation SDK, which is not served by any registry.
 * Only the member that R calls is here: it looks the resource up in the running application.
 */
package com.quicksdk.apiadapter.huanjuyou;

import android.content.Context;

public class ActivityAdapter {
    /**
     * The id of the resource of that name and type in the running application's package, or 0
     * where there is none.
     */
    public static int getResId(String name, String type) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
