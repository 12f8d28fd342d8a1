/*
 * A view holder that hears when SimpleItemTouchHelperCallback picks its row up for a drag
 * (onItemSelected) and when the drag is over and the row is let go (onItemClear).
 */
package com.cydevel.tomford.MyVoice.adapters

interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
