/*
 * Drives SuspendBoxActivity's tabs against the mock server: gifts, open and upcoming servers,
 * three news tabs, account switching and the user header. The intent's type extra picks the first
 * tab: a missing extra or 1 opens gifts, and 2 opens servers. Each tab's first page is requested
 * as soon as the activity is set up. Server and news pages hold five entries and are fetched by
 * calling the ListView's scroll listener directly. Tests also wait on the activity's log lines
 * under the tag "Suspend".
 */
package com.ixnetia.hjyGameSs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.SdkTestBase;
import com.ixnetia.hjyGameSs.utils.AdultDialog;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;

import java.io.ByteArrayOutputStream;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SuspendBoxActivityTest extends SdkTestBase {
    /**
     * A null type leaves the extra out, which tests the default tab.
     */
    private SuspendBoxActivity open(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuspendBoxActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(SuspendBoxActivity.class, intent).setup().get();
    }

    private static ListView list(SuspendBoxActivity activity) {
        return (ListView) activity.findView("suspend_review");
    }

    /** What the list's scroll listener does when scrolling stops with the last row in view. */
    private void loadMore(SuspendBoxActivity activity) {
        // AbsListView offers no public getter for its scroll listener, so the listener is read by
        // reflection.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list(activity), "mOnScrollListener");
        // Only the stop of scrolling is simulated. Whether a page is requested is left to the
        // listener.
        listener.onScrollStateChanged(list(activity), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * index counts the list's child views, the rows laid out on screen, not adapter positions.
     */
    private static View row(SuspendBoxActivity activity, int index, String id) {
        return list(activity).getChildAt(index).findViewById(
                activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    @Test
    public void giftListLoadsMoreAndReceivesACode() throws Exception {
        // Receiving a gift sends uid as uid and userid as uToken, both read from stored data.
        SPDataUtils.getInstance().savaString("uid", "42");
        SPDataUtils.getInstance().savaString("userid", "u-9");
        reply("{\"code\":200,\"data\":[{\"id\":\"1\",\"name\":\"新手礼包\",\"content\":\"金币x100\",\"percent\":\"80\"},"
                + "{\"id\":\"2\",\"name\":\"VIP礼包\",\"content\":\"钻石x10\",\"percent\":\"50\"}]}");
        SuspendBoxActivity activity = open(null);
        Map<String, String> sent = request();
        assertEquals("getGameGift", sent.get("action"));
        assertEquals("1001", sent.get("gameId"));
        waitFor(() -> list(activity).getChildCount() == 2);
        assertEquals("新手礼包", text(row(activity, 0, "game_gift_bag_name")));
        assertEquals("金币x100", text(row(activity, 0, "game_gift_bag_content")));

        reply("{\"code\":200,\"data\":[{\"id\":\"3\",\"name\":\"周礼包\",\"content\":\"体力x5\",\"percent\":\"90\"}]}");
        // The second page adds its one gift after the first two rows.
        loadMore(activity);
        assertEquals("getGameGift", request().get("action"));
        waitFor(() -> list(activity).getChildCount() == 3);
        // Loading again after that page logs "没数据了" and adds nothing, even though this reply holds
        // a gift.
        reply("{\"code\":200,\"data\":[{\"id\":\"3\",\"name\":\"周礼包\",\"content\":\"体力x5\",\"percent\":\"90\"}]}");
        loadMore(activity);
        request();
        waitFor(() -> ShadowLog.getLogsForTag("Suspend").stream().anyMatch(log -> log.msg.contains("没数据了")));
        assertEquals(3, list(activity).getAdapter().getCount());

        // Receiving gift 1 turns its button into "复制CDK" and replaces the percentage 80 with the
        // returned 79.
        reply("{\"code\":200,\"data\":{\"code\":\"CDK-777\",\"percent\":\"79\"}}");
        row(activity, 0, "receive").performClick();
        sent = request();
        assertEquals("getGiftCard", sent.get("action"));
        assertEquals("42", sent.get("uid"));
        assertEquals("u-9", sent.get("uToken"));
        assertEquals("1", sent.get("giftId"));
        waitFor(() -> text(row(activity, 0, "receive")).equals("复制CDK") && text(row(activity, 0, "game_gift_bag_percent")).equals("79%"));
        // A second tap copies the returned code to the clipboard and toasts "复制成功".
        row(activity, 0, "receive").performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CDK-777", clipboard.getText().toString());
    }

    /**
     * Each servers reply holds one open server under "already" and one upcoming server under
     * "soon".
     */
    static final String SERVERS = "{\"code\":200,\"data\":{\"already\":[{\"server\":\"一区\",\"startTime\":\"12-01\"}],"
            + "\"soon\":[{\"server\":\"九区\",\"startTime\":\"12-20\"}]}}";
    /**
     * A reply with null data. Tests that do not care about content use it for every request.
     */
    static final String NONE = "{\"code\":200,\"data\":null}";

    private int id(SuspendBoxActivity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void serverTabSwapsOpenAndSoonAndPagesByFive() throws Exception {
        reply(SERVERS);
        SuspendBoxActivity activity = open(2);
        Map<String, String> sent = request();
        assertEquals("getGameServer", sent.get("action"));
        assertEquals("0", sent.get("start"));
        assertEquals("5", sent.get("num"));
        waitFor(() -> list(activity).getChildCount() == 1);
        assertEquals("一区", text(row(activity, 0, "server_district")));
        // The close-service selector switches the list to the upcoming servers from the reply
        // already received.
        activity.findView("tv_closeservice_select").performClick();
        waitFor(() -> text(row(activity, 0, "server_district")).equals("九区"));
        assertEquals("12-20", text(row(activity, 0, "server_district_time")));

        reply(SERVERS.replace("一区", "二区").replace("九区", "十区"));
        // The next page starts at 5 and extends both lists, so the upcoming list now shows 九区 then
        // 十区.
        loadMore(activity);
        assertEquals("5", request().get("start"));
        waitFor(() -> list(activity).getChildCount() == 2);
        assertEquals("十区", text(row(activity, 1, "server_district")));
        // Switching back shows the open list with both pages: 一区 then 二区.
        activity.findView("tv_openservice_select").performClick();
        waitFor(() -> text(row(activity, 0, "server_district")).equals("一区"));
        assertEquals("二区", text(row(activity, 1, "server_district")));
        reply(SERVERS.replace("一区", "三区"));
        loadMore(activity);
        // start grows by 5 for each page loaded: 0, 5, then 10.
        assertEquals("10", request().get("start"));
        waitFor(() -> list(activity).getChildCount() == 3);

        reply(SERVERS.replace("一区", "三区"));
        // Tapping the server tab itself reloads from start 0 and replaces the three rows with the
        // new page's single row.
        activity.findView("ln_openservice").performClick();
        assertEquals("0", request().get("start"));
        waitFor(() -> list(activity).getChildCount() == 1);
    }

    @Test
    public void emptyGiftListShowsDataNull() throws Exception {
        // An empty data array shows the empty-state view.
        reply("{\"code\":200,\"data\":[]}");
        SuspendBoxActivity activity = open(1);
        request();
        waitFor(() -> activity.findView("ln_data_null").getVisibility() == View.VISIBLE);
    }

    @Test
    public void noOpenServersShowDataNullUntilTheTabFindsSome() throws Exception {
        // Empty open and upcoming lists show the empty-state view. A later reload with servers
        // hides it and shows the list again.
        reply("{\"code\":200,\"data\":{\"already\":[],\"soon\":[]}}");
        SuspendBoxActivity activity = open(2);
        request();
        waitFor(() -> activity.findView("ln_data_null").getVisibility() == View.VISIBLE);
        reply(SERVERS);
        activity.findView("ln_openservice").performClick();
        assertEquals("getGameServer", request().get("action"));
        waitFor(() -> list(activity).getVisibility() == View.VISIBLE && list(activity).getChildCount() == 1);
        assertEquals(View.GONE, activity.findView("ln_data_null").getVisibility());
    }

    @Test
    public void newsTabsLoadTheirCidAndShowDetails() throws Exception {
        reply(SERVERS);
        SuspendBoxActivity activity = open(2);
        request();
        String news = "{\"code\":200,\"data\":[{\"title\":\"双倍经验\",\"dateline\":\"12-15\",\"viewNum\":\"88\",\"message\":\"周末双倍\"}]}";
        long replies = 0;
        // Each pair is a tab's view-name suffix and the cid it sends: vip with important, activity
        // with promotion, notice with notices.
        for (String[] tab : new String[][] {{"vip", "important"}, {"activity", "promotion"}, {"notice", "notices"}}) {
            // handled is the number of "getNews" log lines expected once this tab's reply has been
            // processed.
            final long handled = ++replies;
            reply(news);
            activity.findView("ln_" + tab[0]).performClick();
            Map<String, String> sent = request();
            assertEquals("getGameNews", sent.get("action"));
            assertEquals(tab[1], sent.get("cid"));
            assertEquals("0", sent.get("start"));
            // The previous tab's row stays until this tab's reply is handled, so wait for the reply.
            waitFor(() -> ShadowLog.getLogsForTag("Suspend").stream().filter(log -> log.msg.contains("getNews")).count() == handled
                    && list(activity).getChildCount() == 1);
            // Each tab uses its own row layout, switches to its own icon, turns its label white
            // and hides the open/upcoming selector.
            assertEquals(id(activity, "suspend_" + tab[0] + "_item", "layout"), list(activity).getChildAt(0).getSourceLayoutResId());
            assertEquals(id(activity, "img_" + tab[0], "drawable"), shadowOf(((ImageView) activity.findView("img_" + tab[0])).getDrawable()).getCreatedFromResId());
            assertEquals(Color.WHITE, ((TextView) activity.findView("tv_" + tab[0])).getCurrentTextColor());
            assertEquals(View.GONE, activity.findView("ln_openservice_select").getVisibility());
        }
        assertEquals("12-15", text(row(activity, 0, "notice_time")));
        // Tapping a row fills and shows the detail panel from that row's news.
        list(activity).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findView("suspend_detail").getVisibility());
        assertEquals("双倍经验", text(activity.findView("detail_title")));
        assertEquals("12-15", text(activity.findView("detail_time")));
        assertEquals("88", text(activity.findView("detail_num")));
        assertEquals("周末双倍", text(activity.findView("detail_content")));
        // goback hides the detail panel and shows the list again.
        activity.findView("goback").performClick();
        assertEquals(View.GONE, activity.findView("suspend_detail").getVisibility());
        assertEquals(View.VISIBLE, list(activity).getVisibility());
        waitFor(() -> list(activity).getChildCount() == 1);

        // Loading more on the notice tab keeps cid "notices" and moves start to 5. A null page
        // then shows the empty-state view.
        reply(NONE);
        loadMore(activity);
        Map<String, String> sent = request();
        assertEquals("notices", sent.get("cid"));
        assertEquals("5", sent.get("start"));
        waitFor(() -> activity.findView("ln_data_null").getVisibility() == View.VISIBLE);
    }

    @Test
    public void switchAccountClearsTheUserAndLogsOut() throws Exception {
        // Every user key gets a value first, so clearing each one can be seen.
        String[] keys = {"uid", "username", "nickname", "token", "header", "userid", "user", "password", "islogin"};
        for (String key : keys) {
            SPDataUtils.getInstance().savaString(key, "v");
        }
        // Every request gets the null-data reply, since only the switch matters here.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(NONE);
            }
        });
        // An AdultDialog left open; switching account finishes it along with this activity.
        AdultDialog adult = Robolectric.buildActivity(AdultDialog.class).setup().get();
        SuspendBoxActivity activity = open(1);
        activity.findView("tv_switch_account").performClick();
        for (String key : keys) {
            assertEquals(key, "", SPDataUtils.getInstance().getString(key, ""));
        }
        // The game's listener hears "logout 200" exactly once.
        assertEquals("[logout 200]", callbacks.toString());
        assertTrue(adult.isFinishing());
        assertTrue(activity.isFinishing());
    }

    /**
     * NATIVE graphics gives bitmaps real pixels, so compress and getPixel work.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerShowsTheUserAndOnlyOutsideTapsClose() throws Exception {
        // A 20×10 red image. The header turns it into a 10×10 circle, so the corner pixel is
        // transparent and the centre stays red.
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Serves the PNG at /head.png and the null-data reply for every other path.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/head.png")
                        ? new MockResponse().setBody(new Buffer().write(png.toByteArray())) : new MockResponse().setBody(NONE);
            }
        });
        SPDataUtils.getInstance().savaString("nickname", "小明");
        // Nickname and header url are stored before opening, since the activity shows them at
        // setup.
        SPDataUtils.getInstance().savaString("header", server.url("/head.png").toString());
        SuspendBoxActivity activity = open(1);
        assertEquals("小明", text(activity.findView("suspend_nike_name")));
        ImageView icon = (ImageView) activity.findView("suspend_icon");
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        Bitmap circle = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(10, circle.getWidth());
        assertEquals(10, circle.getHeight());
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(Color.RED, circle.getPixel(5, 5));

        // A tap on suspend_ln keeps the activity open, while a tap on the surrounding suspend_rl
        // closes it.
        activity.findView("suspend_ln").performClick();
        assertFalse(activity.isFinishing());
        activity.findView("suspend_rl").performClick();
        assertTrue(activity.isFinishing());
    }
}
