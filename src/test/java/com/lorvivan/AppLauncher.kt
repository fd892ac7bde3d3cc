/*
 * Starts MainActivity under Robolectric against whatever server CreateTaskFactory.baseUrl names.
 * It then prints each card's title and holder class, the picture sizes and load state of each
 * inner item, and the backup settings. It asserts nothing.
 */
package com.lorvivan

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lorvivan.base.utils.AppBaseConfigUtils
import com.pribevan.xsb_news_common.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app for ten seconds and prints what it shows. Run it by name: -Dtest=AppLauncher. */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each round sleeps so the network threads can answer, then moves the paused main looper
        // on by 100 ms so posted callbacks and delayed tasks run; 100 rounds make ten seconds.
        repeat(100) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val list = app.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        for (card in list.children) {
            println("${card.findViewById<TextView>(R.id.head_view)!!.text} (${list.getChildViewHolder(card).javaClass.simpleName}):")
            for (item in card.findViewById<ViewGroup>(R.id.contentrecycle)!!.children) {
                // mapNotNull drops the ids an item layout lacks; "empty" means no drawable has
                // been set yet.
                println("  " + listOf(R.id.img, R.id.img2, R.id.img3).mapNotNull { item.findViewById<ImageView>(it) }
                    .joinToString { "${it.width}x${it.height} " + if (it.drawable == null) "empty" else "image" })
            }
        }
        println(AppBaseConfigUtils.getInstance().run {
            "use_backup_base_url=$isUse_backup_base_url backup_base_url=$backup_base_url force_backup_base_url=$force_backup_base_url"
        })
        // Destroying the activity also stops backup polling, through onDestroy.
        app.destroy()
    }
}
