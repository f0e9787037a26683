/*
 * Base screen that finds views by resource name, e.g. findView("btn_pay"), through ResourceUtil
 * instead of generated R ids.
 */
package com.ixnetia.hjyGameSs.ui;

import android.app.Activity;
import android.view.View;

import com.ixnetia.hjyGameSs.utils.ResourceUtil;

public class BaseActivity extends Activity {
    /**
     * The view whose id has that resource name.
     */
    protected View findView(String name) {
        return findViewById(ResourceUtil.getIdResIDByName(this, name));
    }
}
