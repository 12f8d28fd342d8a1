/*
 * What an adapter offers SimpleItemTouchHelperCallback: a row dragged from one position to another,
 * and a row swiped away. The end of a drag reaches the adapter through its view holder
 * (ItemTouchHelperViewHolder.onItemClear), not through this interface.
 */
package com.cydevel.tomford.MyVoice.adapters

interface ItemTouchHelperAdapter {
    /** Returns true when the row was moved. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
