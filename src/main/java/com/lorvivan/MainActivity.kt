/*
 * Shows a news list in a RecyclerView that is the whole content view, filled by one request
 * through NetGo whose answer arrives on the main thread and replaces the adapter's data. Backup
 * polling starts in onCreate and stops in onDestroy, so it lasts exactly as long as the activity.
 */
package com.lorvivan

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivan.utils.BackupUtils
import com.lorvivan.utils.ErrorUtils
import com.pribevan.NetGo
import com.pribevan.listener.OnItemClickListener
import com.pribevan.mvp.Api
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsHomeServiceModuleVerticalCardViewHolder2.WenLvGroup
import com.pribevan.xsb_news_common.bean.NewsBean

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newsAdapter = NewsBeanListAdapter()
        // Set before the adapter is attached, because each view holder takes the listener that is
        // current when it is made; the lambda treats data as a WenLvGroup, or else as a NewsBean.
        newsAdapter.setOnItemClickListener(OnItemClickListener<Any> { _, data, position ->
            val title = if (data is WenLvGroup) data.leftBig?.title else (data as NewsBean).title
            Toast.makeText(this, "$title ($position)", Toast.LENGTH_SHORT).show()
        })
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = newsAdapter
        })
        NetGo.go(CreateTaskFactory.createService(Api::class.java).newsList,
            success = { newsAdapter.setData(it) },
            error = { ErrorUtils.handlerThrowable(it, false) })
        BackupUtils.startQueryBackup()
    }

    override fun onDestroy() {
        BackupUtils.stopQueryBackup()
        super.onDestroy()
    }
}
