/*
 * A bare view holder that only records a type beside its view.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class NewsNoPicViewHolder(itemView: View, val type: Int) : RecyclerView.ViewHolder(itemView)
