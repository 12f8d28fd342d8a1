/*
 * Shows categories in a RecyclerView with drag reordering and click selection. submitList hands
 * the items to ListAdapter and also keeps a separate workingList copy. Moves reorder only
 * workingList and the shown rows. Binding, item ids and clicks read workingList first and fall
 * back to getItem. When the holder's onItemClear is called, the reordered list goes to
 * onItemMoved.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Category
import java.util.Collections

class CategoriesAdapter(
    private val onItemClick: (Int, CategoryAction, Category) -> Unit,
    private val onDragStart: (RecyclerView.ViewHolder) -> Unit,
    private val onItemMoved: (List<Category>) -> Unit
) : ListAdapter<Category, CategoriesAdapter.ViewHolder>(CategoryDiffCallback()),
    ItemTouchHelperAdapter {

    /**
     * Mirror of the last submitted list that moves reorder; ListAdapter's own list is not changed
     * by a move.
     */
    private var workingList: MutableList<Category> = mutableListOf()

    override fun submitList(list: MutableList<Category>?) {
        super.submitList(list)
        // A null submission leaves an empty working list, so lookups fall back to getItem.
        workingList = list?.toMutableList() ?: mutableListOf()
    }

    /**
     * Moves one row through adjacent swaps and also swaps the order values, so each order value
     * stays with its position. Example: moving 0 to 2 in [A1,B2,C3] gives [B1,A2,C3] and then
     * [B1,C2,A3].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(workingList, i, i + 1)
                val tempOrder = workingList[i].order
                workingList[i].order = workingList[i + 1].order
                workingList[i + 1].order = tempOrder
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(workingList, i, i - 1)
                val tempOrder = workingList[i].order
                workingList[i].order = workingList[i - 1].order
                workingList[i - 1].order = tempOrder
            }
        }
        // Animates the move without a new submission, so the shown rows match workingList.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads workingList so a row shows its moved item, because getItem would still give the
        // order from before the move.
        val category = if (workingList.isNotEmpty() && position < workingList.size) {
            workingList[position]
        } else {
            getItem(position)
        }
        holder.bind(category)
    }

    override fun onItemDismiss(position: Int) {
        // Not implemented
    }

    /**
     * Passes workingList itself, with its updated order values, to onItemMoved.
     */
    fun onItemClear() {
        onItemMoved(workingList)
    }

    /**
     * Uses the category id as the row id, taken from workingList first.
     */
    override fun getItemId(position: Int): Long {
        return if (workingList.isNotEmpty() && position < workingList.size) {
            workingList[position].id.toLong()
        } else {
            getItem(position).id.toLong()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {

        private val categoryName: AppCompatTextView = itemView.findViewById(R.id.localeName)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.categoryConstraint)
        private val dragHandle: AppCompatImageView = itemView.findViewById(R.id.dragHandle)

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder is no longer bound to an adapter row, so the click
                // is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val category = if (workingList.isNotEmpty() && position < workingList.size) {
                        workingList[position]
                    } else {
                        getItem(position)
                    }
                    val categoryName = category.categoryName
                    onItemClick.invoke(position, CategoryAction.Select(categoryName), category)
                }
            }
            // Pressing the handle calls onDragStart with this holder; returning false leaves the
            // touch event unconsumed.
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onDragStart(this)
                }
                false
            }
        }

        fun bind(category: Category) {
            categoryName.text = category.categoryName
        }

        override fun onItemSelected() {
        }

        override fun onItemClear() {
            this@CategoriesAdapter.onItemClear()
        }
    }
}
