/*
 * Shows a list of chatMsgEty messages in two row layouts chosen by each message's type. Type 0
 * gets a name line plus a horizontal nested list of VideoAdapter cells, and type 1 gets a name
 * line plus an expandable text. getItemViewType maps the type to a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the row by checking the
 * holder's class. The same messageList backs both the outer list and every nested video list.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.chatMsgEty;
import com.wyx.components.widgets.ExpandCollpaseTextView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter {

    private List<chatMsgEty> messageList;
    private Context context;
    /**
     * Holds the nested adapter of whichever video row was bound last; each bind of a video row
     * replaces it.
     */
    VideoAdapter dataAdapter;

    /**
     * View-type codes. They equal the chatMsgEty type values they are compared against in
     * getItemViewType.
     */
    private int ONE = 0;
    private int TWO = 1;


    public UserAdapter( List<chatMsgEty> messageList, Context context) {
        this.messageList = messageList;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_video, parent,
                    false);
            return new OneHolder(view);
        } else if (viewType == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_img, parent,
                    false);
            return new TwoHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHolder) {
            String msg = messageList.get(position).getMsg();
            ((OneHolder) holder).message_text_view.setText(msg);
            // Rebuilt on every bind, so a recycled video row gets a new layout manager and adapter
            // instead of reusing the old ones.
            childAdapter(((OneHolder) holder).list_video);
        } else if (holder instanceof TwoHolder) {
            ((TwoHolder) holder).expand_textview.setText(context.getString(R.string.test2));
            String msg = messageList.get(position).getMsg();
            ((TwoHolder) holder).message_text_view.setText(msg);
        }
    }
    private void childAdapter(RecyclerView list_child) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_child.setLayoutManager(linearLayoutManager);
        // Passes the whole messageList, so every nested row shows one cell per outer message: five
        // messages give five video cells in each video row.
        dataAdapter = new VideoAdapter(R.layout.item_user_list_video, messageList);
        list_child.setAdapter(dataAdapter);
    }
    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type other than 0 or 1 falls through to the base class, which returns 0, so such
        // messages are drawn as video rows.
        if (messageList.get(position).getType() == ONE) {
            return ONE;
        } else if (messageList.get(position).getType() == TWO) {
            return TWO;
        }
        return super.getItemViewType(position);
    }


    static class OneHolder extends RecyclerView.ViewHolder {

        public TextView message_text_view;
        RecyclerView list_video;

        public OneHolder(View itemView) {
            super(itemView);
            message_text_view = itemView.findViewById(R.id.tv_name);
            list_video = itemView.findViewById(R.id.list_video);
        }
    }

    static class TwoHolder extends RecyclerView.ViewHolder {

        public TextView message_text_view;
        ExpandCollpaseTextView expand_textview;

        public TwoHolder(View itemView) {
            super(itemView);
            message_text_view = itemView.findViewById(R.id.tv_name);
            expand_textview = itemView.findViewById(R.id.expand_textview);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView messageTextView;
        RecyclerView list_video;

        public ViewHolder(View itemView) {
            super(itemView);

            list_video = itemView.findViewById(R.id.list_video);
        }
    }
}
