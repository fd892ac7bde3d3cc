/*
 * Base adapter that owns its own copy of the items and one click listener for subclasses; each
 * bind hands the item at that position to setViewData.
 */
package com.pribevan.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pribevan.listener.OnItemClickListener

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected val dataList = mutableListOf<T>()

    @JvmField
    protected var onItemClickListener: OnItemClickListener<Any?>? = null

    /**
     * Null just empties the list; every call copies the items and redraws all rows.
     */
    fun setData(data: List<T>?) {
        dataList.clear()
        data?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<*>?) {
        // The cast is unchecked, so the listener receives whatever objects the holders pass to it.
        this.onItemClickListener = onItemClickListener as OnItemClickListener<Any?>?
    }

    abstract fun setViewData(holder: VH, data: T, position: Int)

    override fun onBindViewHolder(holder: VH, position: Int) = setViewData(holder, dataList[position], position)

    override fun getItemCount() = dataList.size
}
