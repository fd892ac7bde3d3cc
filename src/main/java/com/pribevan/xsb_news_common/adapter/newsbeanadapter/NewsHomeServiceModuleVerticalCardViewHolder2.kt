/*
 * Shows a service module card whose header is bound from the NewsBean and whose body is a vertical
 * list of rows, each row holding three news items. bindData splits column_news_list into groups of
 * three and passes them to NewsHomeServiceModuleVerticalCardViewHolder2ContentItemAdapter, which
 * also takes the click listener.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevan.listener.OnItemClickListener
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListServiceModuleTwoBinding

/**
 * 服务模块，三图分组样式
 */
class NewsHomeServiceModuleVerticalCardViewHolder2(itemView: View, type: Int) : NewsBeanViewHolder(itemView, type) {
    /**
     * Null when the view cannot be bound; the list is then never set up.
     */
    private val binding: NewsItemNewsListServiceModuleTwoBinding? = DataBindingUtil.bind(itemView)
    private val contentItemAdapter = NewsHomeServiceModuleVerticalCardViewHolder2ContentItemAdapter()

    init {
        if (binding != null) {
            binding.contentrecycle.run {
                layoutManager = LinearLayoutManager(context)
            }
            binding.contentrecycle.adapter = contentItemAdapter
            binding.contentrecycle.isNestedScrollingEnabled = false
        }
    }

    override fun showNewBottomLine(newStyle: Boolean) {
    }

    override fun bindData(position: Int, newsBean: NewsBean) {
        binding?.let { it.headView.setData(newsBean) }
        // 每三条新闻组成一组：左侧大图、右上、右下
        contentItemAdapter.setData(newsBean.column_news_list.chunked(3) {
            // getOrNull fills the missing slots of a short last chunk with null, so 7 items give
            // the groups (0, 1, 2), (3, 4, 5) and (6, null, null).
            WenLvGroup(
                it.getOrNull(0),
                it.getOrNull(1),
                it.getOrNull(2)
            )
        })
    }

    /**
     * Any of the three slots may be null when the list length is not a multiple of three.
     */
    data class WenLvGroup(val leftBig: NewsBean?, val rightTop: NewsBean?, val rightBottom: NewsBean?)

    class ItemViewHolder(itemView: View, type: Int) : NewsNoPicViewHolder(itemView, type)

    /**
     * 设置条目点击事件监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<*>?): NewsHomeServiceModuleVerticalCardViewHolder2 {
        /**
         * Clicks are reported by the row adapter, one WenLvGroup per row.
         */
        contentItemAdapter.setOnItemClickListener(onItemClickListener)
        return this
    }
}
