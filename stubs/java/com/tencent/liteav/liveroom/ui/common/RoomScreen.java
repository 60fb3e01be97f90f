// Not a kit class: the screen shared by the stand-ins for the kit's room activities, built in code (the kit's layouts are missing).
package com.tencent.liteav.liveroom.ui.common;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.bean.GiftBean;
import com.tencent.liteav.gift.GiftSendModel;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;
import com.tencent.liteav.liveroom.ui.base.BaseLiveActivity;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;
import com.wzq.mvvmsmart.utils.ConvertUtils;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;

import rxhttp.wrapper.utils.GsonUtil;

public final class RoomScreen {
    /** Shows the room: anchor avatar and title, viewer avatars, viewers/gift/close buttons, sent gifts. */
    public static LinearLayout show(Activity activity, String title, String avatarUrl, TCUserAvatarListAdapter avatars,
                                    GiftView gifts, View.OnClickListener onViewers, View.OnClickListener onGift,
                                    View.OnClickListener onClose) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView avatar = new ImageView(activity);
        GlideLoadUtils.loadCircleImg(activity, R.drawable.trtcliveroom_ic_head, R.drawable.trtcliveroom_ic_head,
                avatar, avatarUrl);
        root.addView(avatar, ConvertUtils.dp2px(64), ConvertUtils.dp2px(64));
        TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        root.addView(tvTitle);
        RecyclerView viewers = new RecyclerView(activity);
        viewers.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewers.setAdapter(avatars);
        root.addView(viewers);
        LinearLayout buttons = new LinearLayout(activity);
        String[] labels = {"观众", "礼物", "关闭"};
        View.OnClickListener[] actions = {onViewers, onGift, onClose};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(activity);
            button.setText(labels[i]);
            button.setOnClickListener(actions[i]);
            buttons.addView(button);
        }
        root.addView(buttons);
        root.addView(gifts);
        activity.setContentView(root);
        return root;
    }

    /** Shows a gift another user in the room sent (room message "6", the GiftBean as JSON) as the sender's screen does. */
    public static TRTCLiveRoomDelegate giftReceiver(BaseLiveActivity activity, GiftView gifts) {
        return (roomId, cmd, message, user) -> {
            if (!"6".equals(cmd)) {
                return;
            }
            GiftBean gift = GsonUtil.fromJson(message, GiftBean.class);
            GiftSendModel model = new GiftSendModel(gift.getNum());
            model.setGiftRes(gift.getGiftPicture());
            model.setSig("送出" + gift.getGiftName());
            model.setNickname(gift.getCreateUserName());
            model.setUserAvatarRes(gift.getCreateUserHeadImg());
            model.svgaUrl = gift.svgaUrl;
            gifts.addGift(model);
            activity.handleGiftMsg(gift);
        };
    }
}
