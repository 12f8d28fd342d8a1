/*
 * Starts the drag of a list row, e.g. when its drag handle is touched.
 */
package com.cydevel.tomford.MyVoice.utils

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
