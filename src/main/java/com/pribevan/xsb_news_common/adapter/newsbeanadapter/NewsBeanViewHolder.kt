/*
 * Base for news card holders; it keeps the card type, the resources and a spacing dimension, and
 * leaves binding and the bottom line to subclasses. getWidth multiplies before it divides, so on a
 * 320-pixel screen one span gives 106 and two spans give 213, not 212.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean

abstract class NewsBeanViewHolder(itemView: View, val type: Int) : RecyclerView.ViewHolder(itemView) {
    val resources: Resources = itemView.resources
    val new_news_item_space = resources.getDimension(R.dimen.new_news_item_space)

    /** The width that [span] of three columns take across the screen. */
    fun getWidth(span: Int): Int = resources.displayMetrics.widthPixels * span / 3

    abstract fun showNewBottomLine(newStyle: Boolean)

    abstract fun bindData(position: Int, newsBean: NewsBean)
}
