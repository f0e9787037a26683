/*
 * Shows entries as rows with a title and a date, inflating suspend_<type>_item by name; type
 * "notice", for example, gives suspend_notice_item. Every such layout needs notice_title and
 * notice_time. The row's click listener is replaced on each bind, so it hands over the entry now
 * at that position, not the one the recycled row showed before.
 */
package com.ixnetia.hjyGameSs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.bean.ActivityListBean;
import com.ixnetia.hjyGameSs.utils.ResourceUtil;

import java.util.List;

/**
 * Rows of the VIP, activity or notice tab: type "vip", "activity" or "notice" picks the row
 * layout. Tapping a row hands its item to the listener.
 */
public class NoticeListAdapter extends BaseAdapter {
    private final Context context;
    private final List<ActivityListBean.DataBean> list;
    private final String type;
    private final a listener;

    public interface a {
        void Details(ActivityListBean.DataBean dataBean);
    }

    public NoticeListAdapter(Context context, List<ActivityListBean.DataBean> list, String type, a listener) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row already has the right layout, because one adapter only ever uses one
            // type.
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutResIDByName(context, "suspend_" + type + "_item"), parent, false);
        }
        // Final so the click listener below can capture it.
        final ActivityListBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "notice_title"))).setText(bean.getTitle());
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "notice_time"))).setText(bean.getDateline());
        // Set on every bind, unlike GameGiftListAdapter's once-per-row listener, because the item
        // is captured here rather than read from a tag.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Details(bean);
            }
        });
        return convertView;
    }
}
