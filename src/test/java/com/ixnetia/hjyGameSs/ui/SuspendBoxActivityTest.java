package com.ixnetia.hjyGameSs.ui;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ixnetia.hjyGameSs.SdkTestBase;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SuspendBoxActivityTest extends SdkTestBase {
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
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list(activity), "mOnScrollListener");
        listener.onScrollStateChanged(list(activity), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static View row(SuspendBoxActivity activity, int index, String id) {
        return list(activity).getChildAt(index).findViewById(
                activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    @Test
    public void giftListLoadsMoreAndReceivesACode() throws Exception {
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
        loadMore(activity);
        assertEquals("getGameGift", request().get("action"));
        waitFor(() -> list(activity).getChildCount() == 3);
        reply("{\"code\":200,\"data\":[{\"id\":\"3\",\"name\":\"周礼包\",\"content\":\"体力x5\",\"percent\":\"90\"}]}");
        loadMore(activity);
        request();
        waitFor(() -> ShadowLog.getLogsForTag("Suspend").stream().anyMatch(log -> log.msg.contains("没数据了")));
        assertEquals(3, list(activity).getAdapter().getCount());

        reply("{\"code\":200,\"data\":{\"code\":\"CDK-777\",\"percent\":\"79\"}}");
        row(activity, 0, "receive").performClick();
        sent = request();
        assertEquals("getGiftCard", sent.get("action"));
        assertEquals("42", sent.get("uid"));
        assertEquals("u-9", sent.get("uToken"));
        assertEquals("1", sent.get("giftId"));
        waitFor(() -> text(row(activity, 0, "receive")).equals("复制CDK") && text(row(activity, 0, "game_gift_bag_percent")).equals("79%"));
        row(activity, 0, "receive").performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CDK-777", clipboard.getText().toString());
    }
}
