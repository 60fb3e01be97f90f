// Stand-in for Tencent TUIKit's ConversationLayout (conversation list), which can't be had: like TUIKit's, it loads the
// logged-in user's conversations from the IM stand-in by itself (name, last message, unread count), reloads them when
// one is new or changed, and a tap opens its chat through TUICore. No other feature.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.List;

public class ConversationLayout extends FrameLayout {
    private final LinearLayout list;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            load();
        }
    };

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        addView(scroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }

    private void load() {
        // Only one request is made, for offset 0 and count 100, and the next page is never
        // fetched, so at most 100 conversations appear; TUIKit's list goes on loading further
        // pages as the user scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                list.removeAllViews();
                for (V2TIMConversation c : result.getConversationList()) list.addView(row(c));
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The other user's name over the last message (a custom one as "[自定义消息]"), the unread count beside them. */
    private View row(V2TIMConversation conversation) {
        TextView name = new TextView(getContext());
        name.setText(conversation.getShowName());
        name.setTextSize(16);
        String text = conversation.getLastMessage().getText();
        TextView last = new TextView(getContext());
        last.setText(text != null ? text : "[自定义消息]");
        last.setSingleLine();
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(name);
        texts.addView(last);
        TextView unread = new TextView(getContext());
        unread.setText(String.valueOf(conversation.getUnreadCount()));
        unread.setVisibility(conversation.getUnreadCount() > 0 ? VISIBLE : GONE);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(32, 24, 32, 24);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(unread);
        // Every row opens a one-to-one chat (chatType 1) keyed by getUserID(), group conversations
        // included; TUIKit's list opens a group chat for a group conversation.
        row.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", conversation.getUserID());
            bundle.putString("chatName", conversation.getShowName());
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        });
        return row;
    }
}
