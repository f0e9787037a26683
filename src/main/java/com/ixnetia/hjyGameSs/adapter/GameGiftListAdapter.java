/*
 * Turns a list of gifts into rows inflated from suspend_giftbag_item by resource name, each
 * showing name, content and percent. The receive button gets its click listener once per inflated
 * row, and that listener reads the gift id from the button's tag at click time. getView rewrites
 * the tag on every bind, so a recycled row always reports the gift it now shows.
 */
package com.ixnetia.hjyGameSs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.bean.GameGiftBean;
import com.ixnetia.hjyGameSs.utils.ResourceUtil;

import java.util.List;

/**
 * Gift rows. Tapping receive hands that gift's id and the button to the listener, which may
 * relabel the button and give it another click.
 */
public class GameGiftListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's list itself, not a copy; rows read it on every getView.
     */
    private final List<GameGiftBean.DataBean> list;
    private final a listener;

    public interface a {
        void Receive(String giftId, View t);
    }

    public GameGiftListAdapter(Context context, List<GameGiftBean.DataBean> list, a listener) {
        this.context = context;
        this.list = list;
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
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutResIDByName(context, "suspend_giftbag_item"), parent, false);
            // Only new rows get a listener and recycled ones keep theirs, which is why the id
            // travels in the tag.
            convertView.findViewById(ResourceUtil.getIdResIDByName(context, "receive")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.Receive((String) v.getTag(), v);
                }
            });
        }
        GameGiftBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "game_gift_bag_name"))).setText(bean.getName());
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "game_gift_bag_content"))).setText(bean.getContent());
        ((TextView) convertView.findViewById(ResourceUtil.getIdResIDByName(context, "game_gift_bag_percent"))).setText(bean.getPercent() + "%");
        convertView.findViewById(ResourceUtil.getIdResIDByName(context, "receive")).setTag(bean.getId());
        return convertView;
    }
}
