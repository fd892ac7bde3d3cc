/*
 * Chooses a card view holder for each item by its list_style, inflates that holder's layout and
 * forwards binding to it. Each holder gets the click listener that is current when it is created,
 * so a listener set later misses holders already made.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean

class NewsBeanListAdapter : BaseRecyclerAdapter<NewsBean, NewsBeanViewHolder>() {
    // list_style 2 is the three-image card, any other the grid card.
    override fun getItemViewType(position: Int): Int = dataList[position].list_style

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsBeanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Example: list_style 2 inflates the _two layout, while 0, 1 or 3 all inflate the plain
        // one.
        return if (viewType == 2) {
            NewsHomeServiceModuleVerticalCardViewHolder2(inflater.inflate(R.layout.news_item_news_list_service_module_two, parent, false), viewType)
                .setOnItemClickListener(onItemClickListener)
        } else {
            NewsHomeServiceModuleVerticalCardViewHolder1(inflater.inflate(R.layout.news_item_news_list_service_module, parent, false), viewType)
                .setOnItemClickListener(onItemClickListener)
        }
    }

    override fun setViewData(holder: NewsBeanViewHolder, data: NewsBean, position: Int) {
        // bindData takes the position first, the reverse of setViewData's order.
        holder.bindData(position, data)
    }

    companion object {
        const val ONE = 1
        const val THREE = 3
    }
}
