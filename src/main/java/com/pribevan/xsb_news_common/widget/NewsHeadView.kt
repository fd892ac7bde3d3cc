/*
 * A TextView that shows a news title; its two-argument constructor lets layouts inflate it from
 * XML.
 */
package com.pribevan.xsb_news_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.pribevan.xsb_news_common.bean.NewsBean

class NewsHeadView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setData(newsBean: NewsBean) {
        text = newsBean.title
    }
}
