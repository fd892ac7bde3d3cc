/*
 * A lambda-friendly callback that gets the clicked view, its item and its position.
 */
package com.pribevan.listener

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, data: T, position: Int)
}
