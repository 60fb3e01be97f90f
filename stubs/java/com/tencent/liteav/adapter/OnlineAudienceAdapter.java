// Stand-in for the live-room module's OnlineAudienceAdapter: the room's viewers by nickname (rows built in code).
package com.tencent.liteav.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.basic.bean.UserBean;
import com.wzq.mvvmsmart.utils.ConvertUtils;

public class OnlineAudienceAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    /**
     * Layout id 0 is unused, because onCreateDefViewHolder makes each row itself.
     */
    public OnlineAudienceAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean item) {
        ((TextView) holder.itemView).setText(item.getNickname());
    }
}
