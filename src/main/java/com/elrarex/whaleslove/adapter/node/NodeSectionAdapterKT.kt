/*
 * Drives a two-level comment list in which each item is cast to RootNode and its typeInt picks the
 * full-span root provider (0) or the reply provider (1). Alongside the data it keeps mRootNodes,
 * which RootNodeProvider reads to number root comments.
 */
package com.elrarex.whaleslove.adapter.node

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elrarex.whaleslove.adapter.node.provider.RootNodeProvider
import com.elrarex.whaleslove.adapter.node.provider.SecondNodeProvider
import com.elrarex.whaleslove.bean.node.section.RootNode

class NodeSectionAdapterKT: BaseNodeAdapter() {
    /**
     * Only the two addData overloads below fill this list. Nodes keep the order in which they were
     * first added, and nodes already present by equals are skipped.
     */
    val mRootNodes: MutableList<RootNode> = ArrayList()

    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return (data[position] as RootNode).typeInt
    }

    override fun addData(newData: Collection<BaseNode>) {
        super.addData(newData)
        newData.forEach {
            if (it is RootNode && !mRootNodes.contains(it)) {
                mRootNodes.add(it)
            }
        }
    }

    override fun addData(data: BaseNode) {
        super.addData(data)
        if (data is RootNode && !mRootNodes.contains(data)) {
            mRootNodes.add(data)
        }
    }

    /**
     * For example, the third distinct root added gives 2. A null item, an empty list or an absent
     * item gives -1.
     */
    fun getRootPosition(item: BaseNode?): Int {
        return if (item != null && mRootNodes.isNotEmpty()) {
            mRootNodes.indexOf(item)
        } else -1
    }

    fun clear() {
        data.clear()
        mRootNodes.clear()
        notifyDataSetChanged()
    }

    fun nodeAddDataAndExpanded(parentNode:BaseNode,data:BaseNode){
        (parentNode as BaseExpandNode).isExpanded=true
        nodeAddData(parentNode,data)
    }


}
