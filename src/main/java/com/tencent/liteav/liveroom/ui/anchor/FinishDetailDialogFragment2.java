/*
 * Shows the summary a host sees after a live broadcast ends: a dialog reads four string arguments
 * from the fragment's Bundle and fills a room title, duration, admire count and circular cover
 * image. The arguments must be set before the fragment is shown, and the cancel button is the only
 * way to close it.
 */
package com.tencent.liteav.liveroom.ui.anchor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tencent.liteav.liveroom.R;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;

/**
 * 直播结束后详情页面
 */
public class FinishDetailDialogFragment2 extends DialogFragment {
    /**
     * Keys for the arguments Bundle, and callers must store a string under each one.
     */
    public static final String WHALE_HEART_VALUE = "whale_heart_value";
    public static final String LIVE_TOTAL_TIME = "live_total_time";
    public static final String LIVE_ROOM_NUMBER = "live_room_number";
    public static final String LIVE_ROOM_IMG = "live_room_img";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDetailDialog = new Dialog(getActivity(), R.style.TRTCLiveRoomDialogFragment);
        mDetailDialog.setContentView(R.layout.trtcliveroom_dialog_publish_detail2);
        // Back presses and outside taps are ignored, so the cancel button's handler is the only
        // path out.
        mDetailDialog.setCancelable(false);
        TextView btnAnchorCancel = mDetailDialog.findViewById(R.id.btn_anchor_cancel);
        btnAnchorCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
                // Finishing the host activity closes the live screen along with the dialog.
                getActivity().finish();
            }
        });
        ImageView img_live_room_cover=mDetailDialog.findViewById(R.id.img_live_room_cover);
        TextView tv_title=mDetailDialog.findViewById(R.id.tv_title);
        TextView tv_time=mDetailDialog.findViewById(R.id.tv_time);
        TextView tv_admires=mDetailDialog.findViewById(R.id.tv_admires);
        // getArguments() is used without a null check, so the fragment must be created with a
        // Bundle.
        tv_time.setText(getArguments().getString(LIVE_TOTAL_TIME));
        tv_admires.setText(getArguments().getString(WHALE_HEART_VALUE));
        // A missing room number produces "直播间：null" through string concatenation.
        tv_title.setText("直播间："+getArguments().getString(LIVE_ROOM_NUMBER));
        String url=getArguments().getString(LIVE_ROOM_IMG);
        GlideLoadUtils.loadCircleImg(requireContext(),R.drawable.trtcliveroom_ic_head,
                R.drawable.trtcliveroom_ic_head,img_live_room_cover, url);

        return mDetailDialog;
    }
}
