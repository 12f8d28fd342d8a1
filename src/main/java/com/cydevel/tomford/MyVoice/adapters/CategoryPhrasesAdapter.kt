/*
 * Lists the phrases of a category with drag reordering, a tap action and a long-press menu for
 * editing or deleting. As with categories, submitList keeps a separate workingList that moves
 * reorder. Binding, ids and every click look up the row in workingList first and fall back to
 * getItem. Taps and menu choices all reach the caller through onItemClick with a PhraseAction. The
 * holder's onItemClear sends the reordered list to onItemMoved.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import java.util.Collections

class CategoryPhrasesAdapter(
    private val onItemClick: (Int, PhraseAction, CategoryPhrase) -> Unit,
    private val onDragStart: (RecyclerView.ViewHolder) -> Unit,
    private val onItemMoved: (List<CategoryPhrase>) -> Unit
    ) : ListAdapter<CategoryPhrase, CategoryPhrasesAdapter.ViewHolder>(CategoryPhraseDiffCallback()),
    ItemTouchHelperAdapter {

    /**
     * Copy of the submitted list that moves reorder, while ListAdapter's list keeps the submitted
     * order.
     */
    private var workingList: MutableList<CategoryPhrase> = mutableListOf()

    override fun submitList(list: MutableList<CategoryPhrase>?) {
        super.submitList(list)
        workingList = list?.toMutableList() ?: mutableListOf()
    }

    /**
     * Moves the phrase one step at a time and swaps order values at each step, so positions keep
     * their order numbers. Example: moving 2 to 0 in [A1,B2,C3] gives [A1,C2,B3] and then
     * [C1,A2,B3]. When the two positions are equal, no swaps run.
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
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.phrases_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // workingList is used while it covers the position, so moved rows bind their new phrase.
        val phraseToBind = if (workingList.isNotEmpty() && position < workingList.size) {
            workingList[position]
        } else {
            getItem(position)
        }
        holder.bind(phraseToBind)
    }

    override fun onItemDismiss(position: Int) {
        // Not implemented
    }

    /**
     * Hands the reordered workingList itself to onItemMoved.
     */
    fun onItemClear() {
        onItemMoved(workingList)
    }

    /**
     * The row id is the phrase id, read from workingList when possible.
     */
    override fun getItemId(position: Int): Long {
        return if (workingList.isNotEmpty() && position < workingList.size) {
            workingList[position].id.toLong()
        } else {
            getItem(position).id.toLong()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {

        private val phrasesText: TextView = itemView.findViewById(R.id.phraseText)
        private val dragHandle: AppCompatImageView = itemView.findViewById(R.id.dragHandle)
        private val rootConstraint: ConstraintLayout = itemView.findViewById(R.id.rootConstraint)

        init {
            rootConstraint.setOnClickListener {
                // A holder with no bound position, such as one being removed, ignores the tap.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val categoryPhrase = if (workingList.isNotEmpty() && position < workingList.size) {
                        workingList[position]
                    } else {
                        getItem(position)
                    }
                    // A tap reports PhraseAction.Speak together with the phrase.
                    onItemClick.invoke(position, PhraseAction.Speak, categoryPhrase)
                }
            }

            // Returning true consumes the long press, so no tap follows it.
            rootConstraint.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    showPopupMenu(it, position)
                }
                true
            }

            // ACTION_DOWN on the handle calls onDragStart; returning false lets the touch carry
            // on.
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onDragStart(this)
                }
                false
            }
        }

        fun bind(categoryPhrase: CategoryPhrase) {
            phrasesText.text = categoryPhrase.phraseText
        }


        /**
         * The position is fixed when the menu opens, and the phrase is looked up again when an
         * item is chosen.
         */
        private fun showPopupMenu(view: View, position: Int) {
            val popup = PopupMenu(view.context, view)
            popup.inflate(R.menu.catphrases_more_options_nopremium)
            // Edit and delete are forwarded with their PhraseAction; any other menu id does
            // nothing, and the listener returns false.
            popup.setOnMenuItemClickListener { item ->
                val categoryPhrase = if (workingList.isNotEmpty() && position < workingList.size) {
                    workingList[position]
                } else {
                    getItem(position)
                }
                when (item.itemId) {
                    R.id.edit -> {
                        onItemClick.invoke(position, PhraseAction.Edit, categoryPhrase)
                    }

                    R.id.delete -> {
                        onItemClick.invoke(position, PhraseAction.Delete, categoryPhrase)
                    }
                }
                false
            }
            popup.show()
        }

        override fun onItemSelected() {
        }

        /**
         * Forwards the holder's clear callback to the adapter, which hands workingList to
         * onItemMoved.
         */
        override fun onItemClear() {
            this@CategoryPhrasesAdapter.onItemClear()
        }
    }
}
