// Stand-in for TUIKit's one-to-one chat screen, which can't be had: a plain screen titled with chatName that lists
// the IM stand-in's messages with chatId and sends text through V2TIMManager.sendC2CTextMessage. No other feature.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class TUIC2CChatActivity extends Activity {
    private String chatId;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("chatName"));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);
        input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        LinearLayout bottom = new LinearLayout(this);
        bottom.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(send);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bottom);
        setContentView(root);
        load();
    }

    /** Shows the conversation oldest first, my messages on the right. */
    private void load() {
        // Only the latest 100 messages are loaded, once on opening and again after each send.
        // TUIKit's chat screen pages back for older messages and shows incoming ones as they
        // arrive; this one does neither.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                messageList.removeAllViews();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    V2TIMMessage m = messages.get(i);
                    // Messages without text, such as images or voice, are left out here, while
                    // TUIKit's chat screen shows them.
                    if (m.getText() == null) continue;
                    TextView text = new TextView(TUIC2CChatActivity.this);
                    text.setText(m.getText());
                    text.setGravity(m.getSender().equals(chatId) ? Gravity.START : Gravity.END);
                    messageList.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                load();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
