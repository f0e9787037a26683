/*
 * Keeps the live instance in a static field. onDestroy clears the field only if it still points to
 * this instance, so a newer instance created before the old one is destroyed stays reachable.
 */
package com.ixnetia.hjyGameSs.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The real-name screen that the login flow opens. adultDialog holds it while it is open.
 */
public class AdultDialog extends Activity {
    public static AdultDialog adultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adultDialog = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adultDialog == this) {
            adultDialog = null;
        }
    }
}
