/*
 * Runs a floating menu panel for the current game that shows either a gift list or a set of tabs
 * (opened and upcoming servers, VIP, activities, notices) inside one ListView. onCreate binds
 * views by resource name. initView then loads the stored profile, reads the intent's "type" extra
 * into floattype and calls FloatMenuItem to install the first adapter and fetch the first page.
 * Each fetch posts a form request and, in its success callback, fills or updates a list shared
 * with an adapter before calling notifyDataSetChanged. IsRefresh, page and the last-entry markers
 * are shared by every fetch: FloatMenuItem and tab clicks set IsRefresh true and page to 0, and
 * the scroll listener adds 5 to page and clears IsRefresh so the next response is appended.
 */
package com.ixnetia.hjyGameSs.ui;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.SDKManager;
import com.ixnetia.hjyGameSs.adapter.GameGiftListAdapter;
import com.ixnetia.hjyGameSs.adapter.NoticeListAdapter;
import com.ixnetia.hjyGameSs.adapter.c;
import com.ixnetia.hjyGameSs.bean.ActivityListBean;
import com.ixnetia.hjyGameSs.bean.GameGiftBean;
import com.ixnetia.hjyGameSs.bean.ReceiveGiftBean;
import com.ixnetia.hjyGameSs.bean.ServerListBean;
import com.ixnetia.hjyGameSs.utils.AdultDialog;
import com.ixnetia.hjyGameSs.utils.ConfigUtils;
import com.ixnetia.hjyGameSs.utils.GsonUtils;
import com.ixnetia.hjyGameSs.utils.HttpRequestUtil;
import com.ixnetia.hjyGameSs.utils.ImageUtils;
import com.ixnetia.hjyGameSs.utils.ResourceUtil;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;
import com.ixnetia.hjyGameSs.utils.ToastUtils;
import com.ixnetia.hjyGameSs.utils.Token;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the views bound in BindView. It implements the a interfaces of
 * GameGiftListAdapter and NoticeListAdapter through Receive and Details, and passes itself to both
 * adapters' constructors.
 */
public class SuspendBoxActivity extends BaseActivity implements View.OnClickListener, GameGiftListAdapter.a, NoticeListAdapter.a {
    LinearLayout suspend_ln,ln_openservice,ln_openservice_select,ln_vip,ln_activity,ln_notice,ln_Task,ln_data_null;
    TextView detail_title,detail_time,detail_num,detail_content;
    TextView suspend_nike_name,tv_switch_account,tv_notice,tv_activity,tv_vip,tv_openservice,tv_openservice_select,tv_closeservice_select;
    RelativeLayout suspend_detail,suspend_rl;
    ListView suspend_review;
    ImageView suspend_icon,img_notice,img_activity,img_vip,img_openservice,goback;
    /**
     * Taken from the intent extra "type" in initView. A value of 1 selects the gift list and any
     * other value the server and news tabs. It also picks which fetch the scroll listener repeats.
     */
    private int floattype = 1;//菜单
    /**
     * Selected tab: 1 server list, 2 VIP, 3 activity, 4 notice. getGameNews maps it to a cid, and
     * the scroll listener sends type 1 to getServerList and the rest to getGameNews.
     */
    private int type = 1;//菜单
    /**
     * True while the next response should replace the list contents, and false for a load-more
     * whose result is appended. It also tells the failure callbacks whether to undo the page step.
     */
    private boolean IsRefresh = true;
    /**
     * Which server sub-tab is shown: true for opened servers, false for upcoming ones.
     * getServerList reads it to decide what later pages append to serverdata.
     */
    private boolean openserver = true;
    private String gameId;
    /**
     * Offset sent as the start parameter, moved in steps of 5 to match num=5. For example, the
     * second scroll to the bottom after a reset sends start=10.
     */
    private  int page = 0;
    /**
     * Last gift id, opened-server name and upcoming marker of the previous response. Each new
     * response is compared with them so that a repeated final entry adds nothing.
     */
    private String lastId,lastAready,lastSoon;//更换切换菜单时需要置空
    private NoticeListAdapter noticeListAdapter;
    private GameGiftListAdapter gameGiftListAdapter;
    /**
     * Adapter of class c over serverdata, installed for the server tab.
     */
    private c serverListAdapter;
    private int lastVisibleItem;
    /**
     * Shared by the VIP, activity and notice adapters, so switching among these tabs reuses one
     * list that the next refresh clears.
     */
    private List<ActivityListBean.DataBean> noticedata;
    private List<GameGiftBean.DataBean> gamegiftdata;
    private List<ServerListBean.DataBean.AlreadyBean> serverdata;//开服
    /**
     * Holds every opened-server entry loaded so far, so the open sub-tab can be rebuilt after
     * serverdata was replaced by upcoming entries.
     */
    private List<ServerListBean.DataBean.AlreadyBean> serverdataAlready;//备份开服
    private List<ServerListBean.DataBean.SoonBean> serverdataSoon;//即将开服

    /**
     * Text view of the gift item passed to Receive. The claim success callback relabels it and
     * makes it copy the code.
     */
    private TextView receive;
    /**
     * Looks up each view by its resource name through ResourceUtil instead of generated ids. It
     * then registers this activity as click listener on the ten views that onClick dispatches on.
     */
    private void BindView(){
        ln_openservice = findViewById(ResourceUtil.getIdResIDByName(this,"ln_openservice"));
        ln_openservice_select = findViewById(ResourceUtil.getIdResIDByName(this,"ln_openservice_select"));
        ln_vip = findViewById(ResourceUtil.getIdResIDByName(this,"ln_vip"));
        ln_activity = findViewById(ResourceUtil.getIdResIDByName(this,"ln_activity"));
        ln_notice = findViewById(ResourceUtil.getIdResIDByName(this,"ln_notice"));
        ln_Task = findViewById(ResourceUtil.getIdResIDByName(this,"ln_Task"));
        suspend_ln = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_ln"));
        suspend_review = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_review"));
        ln_data_null = findViewById(ResourceUtil.getIdResIDByName(this,"ln_data_null"));
        tv_openservice_select = findViewById(ResourceUtil.getIdResIDByName(this,"tv_openservice_select"));
        tv_closeservice_select = findViewById(ResourceUtil.getIdResIDByName(this,"tv_closeservice_select"));
        suspend_detail = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_detail"));
        suspend_nike_name = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_nike_name"));
        tv_notice = findViewById(ResourceUtil.getIdResIDByName(this,"tv_notice"));
        tv_activity = findViewById(ResourceUtil.getIdResIDByName(this,"tv_activity"));
        tv_vip = findViewById(ResourceUtil.getIdResIDByName(this,"tv_vip"));
        tv_openservice = findViewById(ResourceUtil.getIdResIDByName(this,"tv_openservice"));
        detail_title = findViewById(ResourceUtil.getIdResIDByName(this,"detail_title"));
        detail_time = findViewById(ResourceUtil.getIdResIDByName(this,"detail_time"));
        detail_num = findViewById(ResourceUtil.getIdResIDByName(this,"detail_num"));
        detail_content = findViewById(ResourceUtil.getIdResIDByName(this,"detail_content"));
        suspend_rl = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_rl"));
        suspend_icon = findViewById(ResourceUtil.getIdResIDByName(this,"suspend_icon"));
        img_notice = findViewById(ResourceUtil.getIdResIDByName(this,"img_notice"));
        img_activity = findViewById(ResourceUtil.getIdResIDByName(this,"img_activity"));
        img_vip = findViewById(ResourceUtil.getIdResIDByName(this,"img_vip"));
        img_openservice = findViewById(ResourceUtil.getIdResIDByName(this,"img_openservice"));
        tv_switch_account = findViewById(ResourceUtil.getIdResIDByName(this,"tv_switch_account"));
        goback = findViewById(ResourceUtil.getIdResIDByName(this,"goback"));
        suspend_ln.setOnClickListener(this);
        suspend_rl.setOnClickListener(this);
        goback.setOnClickListener(this);
        tv_switch_account.setOnClickListener(this);
        ln_openservice.setOnClickListener(this);
        tv_openservice_select.setOnClickListener(this);
        tv_closeservice_select.setOnClickListener(this);
        ln_vip.setOnClickListener(this);
        ln_activity.setOnClickListener(this);
        ln_notice.setOnClickListener(this);
    }
    /**
     * Sets up the first screen. Both branches reset paging and build a fresh list and adapter
     * before fetching, so the first response replaces rather than appends. Branch 1 shows gifts
     * and hides ln_Task and the server toggle; any other value shows the server list with ln_Task
     * visible.
     */
    private void FloatMenuItem(int menutType) {
        if (menutType == 1)//礼包页面
        {
            IsRefresh = true;
            page = 0;
            gamegiftdata = new ArrayList<>();
            gameGiftListAdapter = new GameGiftListAdapter(this, gamegiftdata,this);
            suspend_review.setAdapter(gameGiftListAdapter);
            ln_Task.setVisibility(View.GONE);
            ln_openservice_select.setVisibility(View.GONE);
            GameGiftbag();
        } else//开服
        {
            IsRefresh = true;
            page = 0;
            // All three server lists start empty here; the upcoming and backup lists are filled
            // only by getServerList responses.
            serverdata = new ArrayList<>();
            serverdataSoon = new ArrayList<>();
            serverdataAlready = new ArrayList<>();
            serverListAdapter = new c(this, serverdata);
            suspend_review.setAdapter(serverListAdapter);
            ln_Task.setVisibility(View.VISIBLE);
            getServerList();
        }
    }
    /**
     * Fetches the game's gift list. The map passed to Token.getNoHeader is then joined onto the
     * server URL by urlJoint, and the form body is sent separately.
     */
    private void  GameGiftbag(){
        HashMap<String,String> map=new HashMap<>();
        Token.getNoHeader(ConfigUtils.getServerUrl(),"getGameGift",map);
        String URL = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(),map);
        Map<String,String> map2=new HashMap<>();
        // The body carries only gameId, with no start or num, so page does not change what is
        // requested here.
        map2.put("gameId",gameId);
        HttpRequestUtil.okPostFormRequest(URL,"getGameGift",map2,new HttpRequestUtil.DataCallBack(){

            @Override
            public void requestSuccess(String result) throws Exception {
                GameGiftBean gameGiftBean = GsonUtils.GsonToBean(result,GameGiftBean.class);
                // A response with any code other than 200 changes nothing, not even the adapter.
                if (gameGiftBean.getCode() == 200){
                    if (gameGiftBean.getData()!=null && gameGiftBean.getData().size() != 0) {
                        ln_data_null.setVisibility(View.GONE);
                        suspend_review.setVisibility(View.VISIBLE);
                        // The last gift's id serves as a marker. If it equals lastId, the response
                        // repeats the previous one and the list is left as is. For example, a
                        // load-more that returns gifts ending in the same id appends nothing.
                        String lastGift = gameGiftBean.getData().get(gameGiftBean.getData().size() - 1).getId();
                        if (lastGift.equals(lastId)) {
                            Log.e("Suspend", "requestSuccess: 没数据了" + lastGift);
                        } else {
                            lastId = lastGift;
                            // On a refresh the old gifts are dropped first; on a load-more the new
                            // ones are appended after them.
                            if (IsRefresh) gamegiftdata.clear();
                            gamegiftdata.addAll(gameGiftBean.getData());
                        }
                    }else{
                        // An empty or missing list shows the empty view. A refresh then clears the
                        // gifts, while a load-more lowers page by one.
                        ln_data_null.setVisibility(View.VISIBLE);
                        suspend_review.setVisibility(View.GONE);
                        if (IsRefresh)
                            gamegiftdata.clear();
                        else
                            page--;
                    }
                    // Runs for every 200 response, including the repeat case where the list did
                    // not change.
                    gameGiftListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFailure(String result, IOException e) {

            }

            @Override
            public void requestNoConnect(String code, String message) {

            }
        });
    }
    /**
     * Resets the three markers to empty strings so the first response after a tab switch is not
     * compared against the previous tab's last entry.
     */
    private void freeLast(){
        Log.e("Suspend", "freeLast: 释放");
        lastId = "";
        lastAready = "";
        lastSoon = "";
    }
    // type 1开服 2vip 3活动 4公告
    private void getGameNews(){//请求公告、活动、VIP数据
        // Loads one page of VIP, activity or notice entries into noticedata. The type is sent as
        // cid: 2 sends important, 3 sends promotion, and any other value sends notices.
        HashMap<String,String> map=new HashMap<>();
        Token.getNoHeader(ConfigUtils.getServerUrl(),"getGameNews",map);
        String URL = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(),map);
        Map<String,String> map1=new HashMap<>();
        map1.put("gameId",gameId);
        if (type == 2) map1.put("cid","important");
        else if (type == 3) map1.put("cid","promotion");
        else map1.put("cid","notices");
        // start is the running offset and num fixes the page size at 5, which is why the scroll
        // listener adds 5 to page.
        map1.put("start",String.valueOf(page));
        map1.put("num","5");
        HttpRequestUtil.okPostFormRequest(URL,"getGameNews",map1,new HttpRequestUtil.DataCallBack(){

            @Override
            public void requestSuccess(String result) throws Exception {
                ActivityListBean activityListBean = GsonUtils.GsonToBean(result,ActivityListBean.class);
                if (activityListBean.getCode() == 200){
                    // Only a null data field counts as no data here. An empty list still hides the
                    // empty view and simply adds nothing.
                    if (activityListBean.getData()!=null) {
                        ln_data_null.setVisibility(View.GONE);
                        suspend_review.setVisibility(View.VISIBLE);
                        if (IsRefresh)
                            noticedata.clear();
                        Log.e("Suspend", "requestSuccess: getNews");
                        noticedata.addAll(activityListBean.getData());
                    }else{
                        // With no data, a refresh empties the list while a load-more lowers page
                        // by one.
                        ln_data_null.setVisibility(View.VISIBLE);
                        suspend_review.setVisibility(View.GONE);
                        if (IsRefresh)
                            noticedata.clear();
                        else
                            page--;

                    }
                    noticeListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFailure(String result, IOException e) {
                // A failed load-more takes back the 5 added by the scroll listener. For example,
                // page 10 returns to 5, so the next scroll asks for start=10 again.
                if (!IsRefresh) page -= 5;
            }

            @Override
            public void requestNoConnect(String code, String message) {
                // Same rollback when there is no connection.
                if (!IsRefresh) page -= 5;
            }
        });
    }
    /**
     * Loads one page of servers. Each response holds an already list of opened servers and a soon
     * list of upcoming ones. A page counts as empty when already is empty, even if soon has
     * entries.
     */
    private void getServerList(){
        HashMap<String,String> map=new HashMap<>();
        Token.getNoHeader(ConfigUtils.getServerUrl(),"getGameServer",map);
        String URL = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(),map);
        Map<String,String> map2=new HashMap<>();
        map2.put("gameId",gameId);
        map2.put("start",String.valueOf(page));
        map2.put("num","5");
        HttpRequestUtil.okPostFormRequest(URL,"getGameServer",map2,new HttpRequestUtil.DataCallBack(){
            @Override
            public void requestSuccess(String result) throws Exception {
                ServerListBean serverListBean = GsonUtils.GsonToBean(result,ServerListBean.class);
                if (serverListBean.getCode() == 200){
                    if (serverListBean.getData() !=null && serverListBean.getData().getAlready().size() != 0){// 判断是否有数据
                        Log.e("getServerList", "接着获取" );
                        ln_data_null.setVisibility(View.GONE);
                        suspend_review.setVisibility(View.VISIBLE);
                        // Clearing happens before the repeat check, so a refresh starts from empty
                        // lists whatever the check decides.
                        if(IsRefresh) {
                            serverdata.clear();
                            serverdataSoon.clear();
                            serverdataAlready.clear();
                        }
                        // The last opened server's name is the repeat marker, compared with
                        // lastAready. A match means the page was already added, and nothing is
                        // appended to any of the three lists.
                        String lastAlready = serverListBean.getData().getAlready().get(serverListBean.getData().getAlready().size()-1).getServer();
                            if (!lastAlready.equals(lastAready)){
                                lastAready = lastAlready;
                                List<ServerListBean.DataBean.SoonBean> soon = serverListBean.getData().getSoon();
                                // Soon entries are always collected in serverdataSoon and already-opened
                                // ones in the serverdataAlready backup. The shown list gets the entries of
                                // the selected sub-tab.
                                serverdataSoon.addAll(soon);
                                serverdataAlready.addAll(serverListBean.getData().getAlready());
                                // openserver picks what the visible list gets: opened servers as
                                // they are, or upcoming ones turned into AlreadyBean by
                                // tranforBean so adapter c can show them.
                                if (openserver){
                                    serverdata.addAll(serverListBean.getData().getAlready());
                                }else{
                                    for (int i = 0; i < soon.size(); i++) {
                                        serverdata.add(tranforBean(soon.get(i)));
                                    }
                                }
                            }

                    }else {//无数据
                        Log.e("getServerList", "接着要" );
                        // No opened servers: show the empty view, then either clear all three
                        // lists on a refresh or lower page by one on a load-more.
                        ln_data_null.setVisibility(View.VISIBLE);
                        suspend_review.setVisibility(View.GONE);
                        if (IsRefresh) {
                            serverdata.clear();
                            serverdataSoon.clear();
                            serverdataAlready.clear();
                        } else
                            page--;
                    }
                    serverListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFailure(String result, IOException e) {
                // A failed load-more moves page back by the 5 the scroll listener added.
                if (!IsRefresh) page -= 5;
            }

            @Override
            public void requestNoConnect(String code, String message) {
                if (!IsRefresh) page -= 5;
            }
        });
    }
    /**
     * Claims the gift giftId for the stored user by posting uid, uToken and giftId. On success it
     * turns the tapped item's button into a copy button and refreshes the percent shown for that
     * gift.
     */
    private void getGiftbag(String uid, String uToken, String giftId){
        HashMap<String,String> map=new HashMap<>();
        Token.getNoHeader(ConfigUtils.getServerUrl(),"getGiftCard",map);
        String url = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(),map);
        Map<String,String> map1=new HashMap<>();
        map1.put("uid",uid);
        map1.put("uToken",uToken);
        map1.put("giftId",giftId);
        HttpRequestUtil.okPostFormRequest(url,"getGiftCard",map1,new HttpRequestUtil.DataCallBack(){

            @Override
            public void requestSuccess(String result) throws Exception {
                ReceiveGiftBean receiveGiftBean = GsonUtils.GsonToBean(result,ReceiveGiftBean.class);
                if (receiveGiftBean.getCode() == 200) {
                    // The label and listener are set on the view stored by Receive, so a later tap
                    // copies this response's code instead of claiming again.
                    receive.setText("复制CDK");
                    receive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // The listener holds this response object, so the copied code is the
                            // one returned by this claim.
                            cmb.setText(String.valueOf(receiveGiftBean.getData().getCode()));
                            ToastUtils.showShort("复制成功");
                        }
                    });
                    // 更新此单卡片信息
                    for (int i = 0; i < gamegiftdata.size(); i++) {
                        // Every gift whose id matches giftId gets the new percent from the
                        // response, and then the adapter redraws.
                        if (gamegiftdata.get(i).getId().equals(giftId)) {
                            gamegiftdata.get(i).setPercent(receiveGiftBean.getData().getPercent());
                        }
                    }
                    gameGiftListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void requestFailure(String result, IOException e) {

            }

            @Override
            public void requestNoConnect(String code, String message) {

            }
        });
    }
    /**
     * Reads the stored nickname and avatar, the game id and the intent's type, installs the
     * load-more scroll listener, and finally opens the first menu. noticedata is created here
     * because FloatMenuItem creates only the gift and server lists.
     */
    private void initView() {
        String nikename = SPDataUtils.getInstance().getString("nickname","");
        String header = SPDataUtils.getInstance().getString("header","");
        gameId = ConfigUtils.getGameId();
        ImageUtils.loadCirclePic(this,header,suspend_icon);
        suspend_nike_name.setText(nikename);
        noticedata = new ArrayList<>();
        // A missing extra gives 1, so the gift list is the default.
        floattype = getIntent().getIntExtra("type",1);
        suspend_review.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more fires when scrolling stops with the last row visible. page grows by 5
                // and IsRefresh turns false, so the response is appended.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //加载更多功能的代码
                    IsRefresh = false;
                    page += 5;//5个
                    // floattype 1 reloads gifts. Otherwise type 1 loads more servers and types 2
                    // to 4 load more news.
                    if (floattype == 1)
                        GameGiftbag();//礼包
                    else
                        if (type == 1){
                            Log.e("suspend_review","getServerList");
                            getServerList();
                        }
                        else
                            getGameNews();//公告、活动、VIP
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


            }
        });
        // Runs after noticedata and the scroll listener exist, since the first fetch starts here.
        FloatMenuItem(floattype);
    }
    /**
     * Copies server and startTime from an upcoming-server entry into a new AlreadyBean so both
     * kinds fit in serverdata. A null entry gives null.
     */
    private ServerListBean.DataBean.AlreadyBean tranforBean(ServerListBean.DataBean.SoonBean bean){
        ServerListBean.DataBean.AlreadyBean bean1 = null;
        if(bean != null) {
            bean1 = new ServerListBean.DataBean.AlreadyBean();
            bean1.setServer(bean.getServer());
            bean1.setStartTime(bean.getStartTime());
        }
            return bean1;
    }
    @Override
    public void Details(ActivityListBean.DataBean dataBean) {
        suspend_review.setVisibility(View.GONE);
        suspend_detail.setVisibility(View.VISIBLE);
        detail_title.setText(dataBean.getTitle());
        detail_time.setText(dataBean.getDateline());
        detail_num.setText(dataBean.getViewNum());
        detail_content.setText(dataBean.getMessage());
    }

    /**
     * Starts the claim with the stored uid and, as token, the value stored under the userid key.
     * It keeps the given view in receive for the success callback.
     */
    @Override
    public void Receive(String giftId, View t) {
        getGiftbag(SPDataUtils.getInstance().getString("uid",""),
                SPDataUtils.getInstance().getString("userid",""), giftId);
        receive = (TextView) t;
    }

    /**
     * Dispatches by comparing the view id with ids looked up by name. Branches up to the server
     * toggles return early. The VIP, activity and notice branches only set type, colors and a new
     * adapter, then fall through to the shared tail.
     */
    @Override
    public void onClick(View v) {
        // suspend_ln clicks are consumed with no action, while suspend_rl closes the activity.
        if (v.getId() == ResourceUtil.getIdResIDByName(this,"suspend_ln")){
            return;
        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"suspend_rl")){
            finish();
            return;
        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"goback")){
            // Leaves the detail panel opened by Details and shows the list again.
            suspend_detail.setVisibility(View.GONE);
            suspend_review.setVisibility(View.VISIBLE);
            return;
        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"tv_switch_account")){
            //清空数据
            SPDataUtils.getInstance().savaString("uid","");
            // Blanks the stored login fields, with header and userid saved as null. It then
            // reports logout with 200 to the SDK callback listener, finishes
            // AdultDialog.adultDialog if it is set, and closes this activity.
            SPDataUtils.getInstance().savaString("username","");
            SPDataUtils.getInstance().savaString("nickname","");
            SPDataUtils.getInstance().savaString("token","");
            SPDataUtils.getInstance().savaString("header",null);
            SPDataUtils.getInstance().savaString("userid",null);
            SPDataUtils.getInstance().savaString("user", "");
            SPDataUtils.getInstance().savaString("password", "");
            SPDataUtils.getInstance().savaString("islogin", "");
            SDKManager.getCallBackListener().onLogout(200);
            if (AdultDialog.adultDialog != null){
                AdultDialog.adultDialog.finish();
            }

            finish();
            return;
        }
        else if (v.getId() == ResourceUtil.getIdResIDByName(this,"ln_openservice")){//点击切换开服
            //更换图标
            type = 1;
            // Highlights the server tab with its own icon and white text on the theme color, and
            // shows the other three tabs with their _x icons and black text on white.
            img_notice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_notice_x"));
            img_activity.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_activity_x"));
            img_vip.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_vip_x"));
            img_openservice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_openservice"));
            tv_notice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_activity.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_vip.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_openservice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_openservice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_theme")));
            ln_vip.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_activity.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_notice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_openservice_select.setVisibility(View.VISIBLE);

            // A new adapter c is built over the current serverdata. Paging and the repeat markers
            // are reset so the server list reloads from start=0.
            serverListAdapter = new c(this, serverdata);
            suspend_review.setAdapter(serverListAdapter);
            IsRefresh = true;
            page = 0;
            freeLast();
            getServerList();
            return;
        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"tv_openservice_select")){//开服按钮选择
            tv_openservice_select.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_closeservice_select.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            tv_openservice_select.setBackgroundResource(ResourceUtil.getDrawableResIDByName(this,"white_radius"));
            tv_closeservice_select.setBackgroundResource(ResourceUtil.getDrawableResIDByName(this,"theme_radius"));
            // serverdata may hold the converted soon list, so the open view is rebuilt from the
            // serverdataAlready backup, not from serverdata.
            serverdata.clear();
            serverdata.addAll(serverdataAlready);
            serverListAdapter.notifyDataSetChanged();
            // Set after the rebuild. getServerList reads it so that later pages append opened
            // servers.
            openserver = true;
            return;
        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"tv_closeservice_select")){//即将开服按钮选择
            tv_openservice_select.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            tv_closeservice_select.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_openservice_select.setBackgroundResource(ResourceUtil.getDrawableResIDByName(this,"theme_radius"));
            tv_closeservice_select.setBackgroundResource(ResourceUtil.getDrawableResIDByName(this,"white_radius"));
            // From here, later pages append upcoming servers to serverdata.
            openserver = false;
            serverdata.clear();
            // Rebuilds the shown list from every upcoming entry loaded so far, each converted by
            // tranforBean.
            for (int i = 0; i < serverdataSoon.size(); i++) {
                serverdata.add(tranforBean(serverdataSoon.get(i)));
            }
            serverListAdapter.notifyDataSetChanged();
            return;
        }
        else if (v.getId() == ResourceUtil.getIdResIDByName(this,"ln_vip")){
            //更换图标
            type = 2;
            img_notice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_notice_x"));
            img_activity.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_activity_x"));
            img_vip.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_vip"));
            img_openservice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_openservice_x"));
            tv_notice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_activity.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_vip.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            tv_openservice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            ln_openservice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_vip.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_theme")));
            ln_activity.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_notice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            // The adapter gets the shared noticedata and the tag vip, and the shared tail below
            // installs it.
            noticeListAdapter = new NoticeListAdapter(this,noticedata,"vip",this);

        }else if (v.getId() == ResourceUtil.getIdResIDByName(this,"ln_activity")){
            //更换图标
            type = 3;
            img_notice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_notice_x"));
            img_activity.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_activity"));
            img_vip.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_vip_x"));
            img_openservice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_openservice_x"));
            tv_notice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_activity.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            tv_vip.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_openservice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            ln_openservice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_vip.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_activity.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_theme")));
            ln_notice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            // Same pattern with the tag activity; the tail installs it and fetches with cid
            // promotion.
            noticeListAdapter = new NoticeListAdapter(this,noticedata,"activity",this);
        }

        else{
            //更换图标
            type = 4;
            // Of the views registered in BindView, only ln_notice reaches this branch. Type 4
            // makes getGameNews send cid notices.
            img_notice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_notice"));
            img_activity.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_activity_x"));
            img_vip.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_vip_x"));
            img_openservice.setImageResource(ResourceUtil.getDrawableResIDByName(this,"img_openservice_x"));
            tv_notice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            tv_activity.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_vip.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            tv_openservice.setTextColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_black")));
            ln_openservice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_vip.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_activity.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_white")));
            ln_notice.setBackgroundColor(getResources().getColor(ResourceUtil.getColorResIDByName(this,"sdk_theme")));
            noticeListAdapter = new NoticeListAdapter(this,noticedata,"notice",this);
        }
        // Shared tail for the VIP, activity and notice tabs. It resets paging to the first page and
        // installs the adapter built in the branch. It also empties the server list and hides the
        // open-server toggle.
        IsRefresh = true;
        page = 0;
        // Makes the list visible again, since Details or an empty response may have hidden it.
        suspend_review.setVisibility(View.VISIBLE);
        suspend_review.setAdapter(noticeListAdapter);
        serverdata.clear();
        ln_openservice_select.setVisibility(View.GONE);
        freeLast();
        // Fetches the first page for the new type with start=0.
        getGameNews();
    }

    /**
     * The layout must be set before BindView looks up views, and BindView must run before
     * initView, which writes to those views and starts the first request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutResIDByName(this,"suspend"));
        BindView();
        initView();
    }
}
