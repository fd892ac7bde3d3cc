/*
 * Binds each WenLvGroup to one row of three images: the large left one and the top and bottom
 * right ones. Rows are inflated from the two-image layout, and their binding is looked up again on
 * every setViewData.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsHomeServiceModuleVerticalCardViewHolder2.ItemViewHolder
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsHomeServiceModuleVerticalCardViewHolder2.WenLvGroup
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListServiceModuleItemTwoLayoutBinding
import com.pribevan.xsb_news_common.utils.GlideAppUtils

class NewsHomeServiceModuleVerticalCardViewHolder2ContentItemAdapter : BaseRecyclerAdapter<WenLvGroup, ItemViewHolder>() {
    override fun setViewData(holder: ItemViewHolder, data: WenLvGroup, position: Int) {
        // If the binding is null the row is not updated and gets no click listener.
        DataBindingUtil.bind<NewsItemNewsListServiceModuleItemTwoLayoutBinding>(holder.itemView)?.let { itemBinding ->
            val leftBig = data.leftBig
            val rightTop = data.rightTop
            val rightBottom = data.rightBottom

            // A null group slot or an empty list_pics passes null as the image for that view.
            GlideAppUtils.displayImg(itemBinding.img, leftBig?.list_pics?.getOrNull(0))
            GlideAppUtils.displayImg(itemBinding.img2, rightTop?.list_pics?.getOrNull(0))
            GlideAppUtils.displayImg(itemBinding.img3, rightBottom?.list_pics?.getOrNull(0))

            // One listener covers the whole row, so it receives the WenLvGroup, not the single
            // NewsBean whose image was tapped.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(it, data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.news_item_news_list_service_module_item_two_layout, parent, false)
            , viewType
        )
    }

}
