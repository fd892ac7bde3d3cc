/*
 * One news item as the JSON gives it; column_news_list holds a card's inner items.
 */
package com.pribevan.xsb_news_common.bean

data class NewsBean(
    val title: String?,
    val list_style: Int,
    val list_pics: List<String>,
    val column_news_list: List<NewsBean>
)
