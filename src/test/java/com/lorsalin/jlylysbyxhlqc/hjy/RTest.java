/*
 * Under Robolectric, checks that R's fields equal the ids that the application's Resources give
 * when looked up by name, type and the application's own package.
 */
package com.lorsalin.jlylysbyxhlqc.hjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void fieldsAreTheAppsResourceIds() {
        Context app = RuntimeEnvironment.getApplication();
        // If pay_land were absent, both sides of the next check would be 0, so this check stops
        // that case from passing.
        assertNotEquals(0, R.layout.pay_land);
        assertEquals(app.getResources().getIdentifier("pay_land", "layout", app.getPackageName()), R.layout.pay_land);
        assertEquals(app.getResources().getIdentifier("btn_pay", "id", app.getPackageName()), R.id.btn_pay);
        assertEquals(app.getResources().getIdentifier("sdk_theme", "color", app.getPackageName()), R.color.sdk_theme);
        assertEquals(0, R.layout.login);
    }
}
