/*
 * Binds servers from ServerListBean's already list into rows inflated from
 * suspend_openservice_item by name. It writes the server name to server_district and its start
 * time to server_district_time. Rows carry no click handling.
 */
package com.ixnetia.hjyGameSs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.bean.ServerListBean;
import com.ixnetia.hjyGameSs.utils.ResourceUtil;

import java.util.List;

/**
 * Server rows: server name and start time.
 */
public class c extends BaseAdapter {
    private final Context context;
    /**
     * Kept as passed; getCount follows its size, so it must not be null.
     */
    private final List<ServerListBean.DataBean.AlreadyBean> list;

    public c(Context context, List<ServerListBean.DataBean.AlreadyBean> list) {
        this.context = context;
        this.list = list;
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
            // Inflated only when no recycled row is offered; otherwise both texts are overwritten
            // in place.
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutResIDByName(context, "suspend_openservice_item"), parent, false);
        }
        ServerListBean.DataBean.AlreadyBean bean = list.get(position);
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "server_district"))).setText(bean.getServer());
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "server_district_time"))).setText(bean.getStartTime());
        return convertView;
    }
}
