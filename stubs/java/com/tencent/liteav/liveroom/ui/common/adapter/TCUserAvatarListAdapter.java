// Stand-in for the Tencent live-room kit's TCUserAvatarListAdapter: a row of round viewer avatars.
package com.tencent.liteav.liveroom.ui.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.wzq.mvvmsmart.utils.ConvertUtils;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class TCUserAvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TRTCLiveRoomDef.TRTCLiveUserInfo> mUsers = new ArrayList<>();

    public void addItem(TRTCLiveRoomDef.TRTCLiveUserInfo info) {
        mUsers.add(info);
        notifyItemInserted(mUsers.size() - 1);
    }

    public void removeAllItems() {
        mUsers.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView avatar = new ImageView(parent.getContext());
        int size = ConvertUtils.dp2px(36);
        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(avatar) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideLoadUtils.loadCircleImg(holder.itemView.getContext(), R.drawable.trtcliveroom_ic_head,
                R.drawable.trtcliveroom_ic_head, (ImageView) holder.itemView, mUsers.get(position).userAvatar);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }
}
