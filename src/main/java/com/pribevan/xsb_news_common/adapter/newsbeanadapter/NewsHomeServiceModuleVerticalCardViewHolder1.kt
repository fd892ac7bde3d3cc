/*
 * Shows a service module card: a header bound from the NewsBean and a nested three-column grid
 * built from its column_news_list. Grid items repeat in groups of four, where the first of each
 * group spans the full row and the next three share one row. The span lookup, the item decoration
 * and setViewData all key on position % 4, so layout, spacing and image size stay in step. Clicks
 * on grid items go to the listener passed through setOnItemClickListener.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.listener.OnItemClickListener
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListServiceModuleBinding
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListServiceModuleItemImgLayoutBinding
import com.pribevan.xsb_news_common.utils.GlideAppUtils

/**
 * 服务模块，图片网格样式
 */
class NewsHomeServiceModuleVerticalCardViewHolder1(itemView: View, type: Int) : NewsBeanViewHolder(itemView, type,) {
    /**
     * Null when the view cannot be bound; then init skips the whole grid setup, and bindData still
     * hands data to the inner adapter.
     */
    private val binding: NewsItemNewsListServiceModuleBinding? = DataBindingUtil.bind(itemView)
    private val contentItemAdapter = object : BaseRecyclerAdapter<NewsBean, ItemViewHolder>() {
        override fun setViewData(holder: ItemViewHolder, data: NewsBean, position: Int) {
            // The item binding is looked up on every bind; if it is null the item gets no image,
            // no size and no click listener.
            DataBindingUtil.bind<NewsItemNewsListServiceModuleItemImgLayoutBinding>(holder.itemView)?.let { itemBinding->
                GlideAppUtils.displayImg(itemBinding.img, data.list_pics.getOrNull(0))
                // Same position % 4 rule as the span lookup, so the item that fills a whole row
                // also gets the wide, short image.
                if (position % 4 == 0) { //  全宽类型
                    val width = getWidth(NewsBeanListAdapter.THREE)
                    itemBinding.img.layoutParams.width = width - resources.getDimensionPixelOffset(R.dimen.new_news_list_img_radios)*2
                    // Height is a quarter of the width before the margins are subtracted, so the
                    // ratio ignores those margins.
                    itemBinding.img.layoutParams.height = (width * 0.25).toInt()
                } else { //  普通类型
                    val width = getWidth(NewsBeanListAdapter.ONE)
                    itemBinding.img.layoutParams.width = width
                    itemBinding.img.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The listener receives the clicked NewsBean and the position it had when it was
                // bound.
                holder.itemView.setOnClickListener{
                    onItemClickListener?.onItemClick(it, data, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.news_item_news_list_service_module_item_img_layout, parent, false)
                , viewType
            )
        }
    }

    init {
        if (binding != null) {
            // With 3 spans, positions 0, 4 and 8 take the full row, while 1 to 3 and 5 to 7 take
            // one span each.
            binding.contentrecycle.layoutManager = GridLayoutManager(binding.root.context, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 每组首条占满一行，其余各占一列
                        return if (position % 4 == 0) SPAN_COUNT else 1
                    }
                }
            }
            binding.contentrecycle.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val itemSpace = new_news_item_space.toInt()
                    val itemSpaceHalf = new_news_item_space.toInt() / 2
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }
                    // 0 is the full-row item; 1 to 3 are the three columns of the row below it.
                    val columnPosition = position % 4
                    outRect.bottom = itemSpace // 所有条目都设置下偏移，所以这里无需处理第一行
                    if (columnPosition == 0) {
                        outRect.left = 0
                        outRect.right = 0
                    } else {
                        // Columns 1 to 3 split half the spacing so every cell loses the same total
                        // width; with a spacing of 12, half is 6 and columns 1, 2 and 3 get
                        // left/right 0/4, 2/2 and 4/0.
                        outRect.left = (columnPosition - 1) * itemSpaceHalf / 3
                        outRect.right = itemSpaceHalf - (columnPosition * itemSpaceHalf / 3)
                    }
                }
            })
            binding.contentrecycle.adapter = contentItemAdapter
            binding.contentrecycle.isNestedScrollingEnabled=false
        }
    }

    /**
     * Left empty, so this card keeps its bottom line unchanged.
     */
    override fun showNewBottomLine(newStyle: Boolean) {
    }

    override fun bindData(position: Int, newsBean: NewsBean) {
        binding?.let { it.headView.setData(newsBean) }
        // Each NewsBean in column_news_list becomes one grid cell.
        contentItemAdapter.setData(newsBean.column_news_list)
    }

    companion object {
        private const val SPAN_COUNT = 3
    }


    /**
     * 设置条目点击事件监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<*>?): NewsHomeServiceModuleVerticalCardViewHolder1 {
        // The listener is kept by the inner adapter, not by this holder; returning this allows
        // chaining.
        contentItemAdapter.setOnItemClickListener(onItemClickListener)
        return this
    }

    class ItemViewHolder(itemView: View, type: Int) : NewsNoPicViewHolder(itemView, type)
}
