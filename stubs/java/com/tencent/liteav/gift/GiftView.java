// Stand-in for the live-room module's GiftView: shows each sent gift as a row (sender, text, picture) for three seconds.
package com.tencent.liteav.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.liveroom.R;
import com.wzq.mvvmsmart.utils.ConvertUtils;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;

public class GiftView extends LinearLayout {
    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addGift(GiftSendModel model) {
        int size = ConvertUtils.dp2px(32);
        LinearLayout row = new LinearLayout(getContext());
        ImageView avatar = new ImageView(getContext());
        GlideLoadUtils.loadCircleImg(getContext(), R.drawable.trtcliveroom_ic_head, R.drawable.trtcliveroom_ic_head,
                avatar, model.userAvatarRes);
        TextView text = new TextView(getContext());
        // A null nickname or sig shows as the word null, as Java string concatenation gives.
        text.setText(model.nickname + " " + model.sig + " ×" + model.giftCount);
        ImageView gift = new ImageView(getContext());
        Glide.with(this).load(model.giftRes).into(gift);
        row.addView(avatar, size, size);
        row.addView(text);
        row.addView(gift, size, size);
        addView(row);
        postDelayed(() -> removeView(row), 3000);
    }
}
