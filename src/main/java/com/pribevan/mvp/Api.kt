/*
 * A Retrofit service in which each getter access builds a new, unsent call for a JSON file under
 * the base URL.
 */
package com.pribevan.mvp

import com.pribevan.mvp.bean.BackupBean
import com.pribevan.xsb_news_common.bean.NewsBean
import retrofit2.Call
import retrofit2.http.GET

interface Api {
    @get:GET("backup_config.json")
    val backupData: Call<BackupBean>

    @get:GET("news_list.json")
    val newsList: Call<List<NewsBean>>
}
