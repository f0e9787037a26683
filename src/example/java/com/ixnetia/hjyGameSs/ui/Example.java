/*
 * Drives the SDK end to end on Robolectric's main looper. It registers a listener that records pay
 * codes and opens the pay screen with a PayBean extra. It then clicks cb_alipay, cb_common_coin
 * and btn_pay, opens the menu screen with type 1 and with type 2, and prints the rows each list
 * shows. Every wait goes through waitFor, which advances the looper so that posted work runs.
 * payCodes is the one piece of state the listener and the run share.
 */
package com.ixnetia.hjyGameSs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.SDKManager;
import com.ixnetia.hjyGameSs.bean.PayBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's part, under Robolectric, against the stand-in platform server
 * (java stubs/server/PlatformServer.java): init the SDK, pay an order with Alipay, open the
 * floating menu on the gift list and on the tabs, and print what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Filled by onPay and polled by waitFor below; a non-empty list means a pay result has
        // come back.
        final List<Integer> payCodes = new ArrayList<>();
        // Must run before any screen opens, because ConfigUtils loads its settings through the
        // context stored here.
        SDKManager.init(RuntimeEnvironment.getApplication(), new SDKManager.CallBackListener() {
            @Override
            public void onPay(int code) {
                System.out.println("onPay " + code);
                payCodes.add(code);
            }

            @Override
            public void onLogout(int code) {
                System.out.println("onLogout " + code);
            }
        });

        PayBean bean = new PayBean();
        // A time suffix keeps the order id different on every run.
        bean.setCpOrderId("cp-" + System.currentTimeMillis());
        bean.setGameId("1001");
        bean.setServer("1区");
        bean.setRole("剑客");
        bean.setGoodsId("6");
        bean.setGoodsName("60钻石");
        bean.setMoney("12");
        bean.setExt("level=30");
        PayActivity pay = open(PayActivity.class, new Intent().putExtra("paybean", bean));
        waitFor(() -> !text(pay, "tv_user_name").isEmpty());
        // The condition never holds, so all 20 steps run: 400 ms of looper time.
        waitFor(() -> false, 20); // lets the amount's animation end
        System.out.println("order: " + text(pay, "tv_user_name") + " " + text(pay, "tv_product_price")
                + " " + text(pay, "tv_coin_remains") + " " + text(pay, "tv_discount") + " amount " + text(pay, "tv_amount"));
        pay.findView("cb_alipay").performClick();
        pay.findView("cb_common_coin").performClick();
        pay.findView("btn_pay").performClick();
        // Returns after the first onPay or after 500 steps; in the second case the run goes on
        // with no code recorded.
        waitFor(() -> !payCodes.isEmpty());

        SuspendBoxActivity gifts = open(SuspendBoxActivity.class, new Intent().putExtra("type", 1));
        printRows(gifts, "gift", "game_gift_bag_name", "game_gift_bag_content", "game_gift_bag_percent");
        SuspendBoxActivity tabs = open(SuspendBoxActivity.class, new Intent().putExtra("type", 2));
        printRows(tabs, "server", "server_district", "server_district_time");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Prints one line per row: the label, then each id's text, e.g. gift: name content 40%. Only
     * rows the ListView has laid out as children are printed, not every adapter item.
     */
    private static void printRows(BaseActivity screen, String what, String... ids) throws InterruptedException {
        ListView list = (ListView) screen.findView("suspend_review");
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder(what + ":");
            for (String id : ids) {
                ViewGroup item = (ViewGroup) list.getChildAt(i);
                row.append(' ').append(((TextView) item.findViewById(screen.getResources()
                        .getIdentifier(id, "id", screen.getPackageName()))).getText());
            }
            System.out.println(row);
        }
    }

    private static String text(BaseActivity screen, String id) {
        return ((TextView) screen.findView(id)).getText().toString();
    }

    /**
     * The default budget is 500 steps, which is up to 10 s of looper time and about 5 s of real
     * sleep.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 500);
    }

    /** Runs the main looper, a frame at a time, until the condition holds or the steps run out. */
    private static void waitFor(BooleanSupplier condition, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            // Runs what the main looper has due in the next 20 ms, such as results that
            // HttpRequestUtil posts there; the real sleep lets threads off the main looper make
            // progress meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
