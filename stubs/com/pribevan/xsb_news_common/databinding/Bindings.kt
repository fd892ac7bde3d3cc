// Stand-in for the binding classes that the data-binding compiler makes from the layouts.
package com.pribevan.xsb_news_common.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.widget.NewsHeadView

open class NewsItemNewsListServiceModuleBinding(root: View) : ViewDataBinding(root) {
    val headView: NewsHeadView = root.findViewById(R.id.head_view)!!
    val contentrecycle: RecyclerView = root.findViewById(R.id.contentrecycle)!!
}

/**
 * Here the second layout's binding extends the first; generated bindings each extend
 * ViewDataBinding directly.
 */
class NewsItemNewsListServiceModuleTwoBinding(root: View) : NewsItemNewsListServiceModuleBinding(root)

class NewsItemNewsListServiceModuleItemImgLayoutBinding(root: View) : ViewDataBinding(root) {
    val img: ImageView = root.findViewById(R.id.img)!!
}

class NewsItemNewsListServiceModuleItemTwoLayoutBinding(root: View) : ViewDataBinding(root) {
    val img: ImageView = root.findViewById(R.id.img)!!
    val img2: ImageView = root.findViewById(R.id.img2)!!
    val img3: ImageView = root.findViewById(R.id.img3)!!
}
