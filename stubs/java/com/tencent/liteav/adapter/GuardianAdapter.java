// Stand-in for the live-room module's GuardianAdapter: one empty row per GuardianBean (which carries no data).
package com.tencent.liteav.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.bean.GuardianBean;
import com.wzq.mvvmsmart.utils.ConvertUtils;

public class GuardianAdapter extends BaseQuickAdapter<GuardianBean, BaseViewHolder> {
    /**
     * Layout id 0 is unused, because onCreateDefViewHolder builds every row in code.
     */
    public GuardianAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View row = new View(parent.getContext());
        row.setMinimumHeight(ConvertUtils.dp2px(48));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuardianBean item) {
    }
}
