/*
 * Binds a list of ContentEty to two chat bubble layouts. getItemViewType maps selfMsgType 0 to the
 * item_chat_mine layout and 1 to the item_chat_other layout, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder writes the item's content into that holder's tv_msg. The
 * list is held by reference: setMessages swaps it for a new one, and addMessages appends to it and
 * then sends the matching notify. onLoadMore forwards to the listener only when one is set.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.ContentEty;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    private List<ContentEty> messageList;
    private OnLoadMoreListener onLoadMoreListener;
    private Context context;
    /**
     * View type values that also equal the selfMsgType values being compared, so the type can be
     * returned as is.
     */
    private int ONE = 0;
    private int TWO = 1;
    private boolean isLoading = false;

    public ChatAdapter(List<ContentEty> messageList, ChatActivity chatActivity) {
        this.messageList = messageList;
        this.context = chatActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both layouts must contain a tv_msg view, because each holder looks up only that id.
        if (viewType == ONE) {
            View oneView = LayoutInflater.from(context).inflate(R.layout.item_chat_mine, parent, false);
            OneHolder oneHolder = new OneHolder(oneView);
            return oneHolder;
        } else if (viewType == TWO) {
            View twoView = LayoutInflater.from(context).inflate(R.layout.item_chat_other, parent, false);
            TwoHolder six_view = new TwoHolder(twoView);
            return six_view;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHolder) {
            String message = messageList.get(position).getContent();
            ((OneHolder) holder).message_text_view.setText(message);
        } else if (holder instanceof TwoHolder) {
            String message = messageList.get(position).getContent();
            ((TwoHolder) holder).message_text_view.setText(message);
        }

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }


    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setMessages(List<ContentEty> messages) {
        messageList = messages;
        notifyDataSetChanged();
    }

    public void addMessages(List<ContentEty> messages) {
        // The start index is captured before addAll. With 10 items and 3 added, rows 10 to 12 are
        // reported as inserted.
        int startPosition = messageList.size();
        messageList.addAll(messages);
        notifyItemRangeInserted(startPosition, messages.size());
    }

    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView messageTextView;

        public ViewHolder(View view) {
            super(view);
            messageTextView = view.findViewById(R.id.tv_msg);

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (messageList.get(position).getSelfMsgType() == ONE) {
            return ONE;
        } else if (messageList.get(position).getSelfMsgType() == TWO) {
            return TWO;
        }

        // The default view type is 0, the same as ONE, so any other selfMsgType value is drawn
        // with the mine layout and onCreateViewHolder never receives an unmatched type.
        return super.getItemViewType(position);
    }

    static class TwoHolder extends RecyclerView.ViewHolder {

        public TextView message_text_view;

        public TwoHolder(View itemView) {
            super(itemView);
            message_text_view = itemView.findViewById(R.id.tv_msg);

        }

    }

    static class OneHolder extends RecyclerView.ViewHolder {

        public TextView message_text_view;

        public OneHolder(View itemView) {
            super(itemView);
            message_text_view = itemView.findViewById(R.id.tv_msg);

        }

    }
}
