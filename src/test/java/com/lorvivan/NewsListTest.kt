/*
 * Serves a style-1 card with five inner news and a style-2 card with four from a mock server. It
 * then checks the titles, the inner children, the click toasts, and the grid's spans, gaps and
 * sizes.
 */
package com.lorvivan

import android.graphics.Rect
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    // The inner news have no pictures: each card must still bind them.
    private fun news(title: String, style: Int, count: Int): NewsBean =
        NewsBean(title, style, listOf(), (0 until count).map { news("$title$it", 0, 0) })

    @Test
    fun appShowsBothCardStyles() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Gson().toJson(listOf(news("Grid", 1, 5), news("Three", 2, 4)))))
        // Set before the activity is built, since onCreate creates the service and reads baseUrl
        // at that moment.
        CreateTaskFactory.baseUrl = server.url("/").toString()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = app.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        // Waits up to about five seconds; each pass runs the posted callbacks, and the loop stops
        // once both cards are laid out.
        for (i in 0..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount == 2) break
            Thread.sleep(100)
        }
        assertEquals(listOf("Grid", "Three"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.head_view)!!.text.toString() })
        val (grid, rows) = (0..1).map { list.getChildAt(it).findViewById<RecyclerView>(R.id.contentrecycle)!! }
        // Five news in the grid, four in rows of three.
        assertEquals(listOf(5, 2), listOf(grid.childCount, rows.childCount))
        // Inner titles are the card title plus an index, and the toast reads "title (position)",
        // which gives "Grid2 (2)".
        grid.getChildAt(2).performClick()
        assertEquals("Grid2 (2)", ShadowToast.getTextOfLatestToast())
        // The second row holds the fourth news alone.
        rows.getChildAt(1).performClick()
        // Position 1 is the row's index, not the news index 3.
        assertEquals("Three3 (1)", ShadowToast.getTextOfLatestToast())

        val lookup = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // Of the five grid items, the first and last span all three columns and the middle three
        // span one each.
        assertEquals(listOf(3, 1, 1, 1, 3), (0..4).map { lookup.getSpanSize(it) })
        val offsets = (0..3).map { position ->
            Rect().also { grid.getItemDecorationAt(0).getItemOffsets(it, grid.getChildAt(position), grid, RecyclerView.State()) }
        }
        // Each one-span item gives up 10 px sideways, split 0+10, 5+5 and 10+0, so the three keep
        // equal widths; every item gets 30 px below.
        assertEquals(listOf(Rect(0, 0, 0, 30), Rect(0, 0, 10, 30), Rect(5, 0, 5, 30), Rect(10, 0, 0, 30)), offsets)
        // The screen is 320 px wide and new_news_list_img_radios is 4 px.
        assertEquals(listOf(312 to 80, 106 to ViewGroup.LayoutParams.WRAP_CONTENT),
            (0..1).map { grid.getChildAt(it).layoutParams.let { p -> p.width to p.height } })
        app.destroy()
        server.shutdown()
    }
}
