/*
 * Loads an image URL into a view with Glide, tied to the view's lifecycle.
 */
package com.pribevan.xsb_news_common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideAppUtils {
    fun displayImg(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
