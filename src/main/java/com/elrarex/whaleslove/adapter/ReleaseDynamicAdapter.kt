/*
 * Holds picked LocalMedia for a post plus one empty LocalMedia at the end as an add slot. initAdd
 * keeps that slot while the list has fewer than 9 entries and trims the last entry when it has
 * more than 9. add and addAll first drop the last entry, append the new media, then call initAdd.
 * None of these methods notify the adapter, so callers must refresh it afterwards.
 */
package com.elrarex.whaleslove.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrarex.whaleslove.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * description：发布
 */
class ReleaseDynamicAdapter
    (
    layoutResId: Int = R.layout.item_release_dynamic,
    data: MutableList<LocalMedia>? = null
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        getItemPosition(item)
        "".takeIf { item.id == 0L }?.let {
            data.size
        }
    }

    // Example: 3 media give size 3, so a placeholder makes 4; at exactly 9 entries nothing is
    // added or removed.
    fun initAdd() {
        if (data.size < 9) {
            data.add(LocalMedia())
        } else if (data.size > 9) {
            data.removeAt(data.size - 1)
        }
    }


    // Example: [m1, slot] becomes [m1, m2] and then [m1, m2, slot]; with 8 media and a slot the
    // result is 9 media and no slot.
    fun add(localMedia: LocalMedia) {
        if (data.size > 9) {
            return
        } else {
            if (data.size > 0) {
                data.removeAt(data.size - 1)
            }
            data.add(localMedia)
            initAdd()
        }
    }

    // Example: [m1, slot] plus [a, b] becomes [m1, a, b, slot]; unlike add, there is no size guard
    // before appending.
    fun addAll(list: List<LocalMedia>) {
        if (data.size > 0) {
            data.removeAt(data.size - 1)
        }
        list.forEach {
            data.add(it)
        }
        initAdd()
    }

}
