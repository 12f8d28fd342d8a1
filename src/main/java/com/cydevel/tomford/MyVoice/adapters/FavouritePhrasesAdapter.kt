/*
 * Lists the favourite phrases (fav_phrases_item) with drag reordering, a tap that asks for the
 * phrase to be spoken, and a long-press menu (favs_more_options_nopremium) to edit or delete it.
 * Works like CategoryPhrasesAdapter: submitList also keeps a workingList copy that moves reorder,
 * swapping the order values so each position keeps its order number; rows and clicks read
 * workingList first and fall back to getItem; the holder's onItemClear hands the reordered list to
 * onItemMoved.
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
import com.cydevel.tomford.MyVoice.classes.Phrase
import java.util.Collections

class FavouritePhrasesAdapter(
    private val onItemClick: (Int, PhraseAction, Phrase) -> Unit,
    private val onDragStart: (RecyclerView.ViewHolder) -> Unit,
    private val onItemMoved: (List<Phrase>) -> Unit
) : ListAdapter<Phrase, FavouritePhrasesAdapter.ViewHolder>(PhraseDiffCallback()),
    ItemTouchHelperAdapter {

    private var workingList: MutableList<Phrase> = mutableListOf()

    override fun submitList(list: MutableList<Phrase>?) {
        super.submitList(list)
        workingList = list?.toMutableList() ?: mutableListOf()
    }

    /**
     * Moves the phrase through adjacent swaps and swaps the order values at each step, e.g.
     * moving 0 to 2 in [A1,B2,C3] gives [B1,A2,C3] and then [B1,C2,A3].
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fav_phrases_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(phraseAt(position))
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

    override fun getItemId(position: Int): Long = phraseAt(position).id.toLong()

    private fun phraseAt(position: Int): Phrase =
        if (workingList.isNotEmpty() && position < workingList.size) {
            workingList[position]
        } else {
            getItem(position)
        }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {

        private val phraseText: TextView = itemView.findViewById(R.id.phraseText)
        private val dragHandle: AppCompatImageView = itemView.findViewById(R.id.dragHandle)
        private val rootConstraint: ConstraintLayout = itemView.findViewById(R.id.rootConstraint)

        init {
            // A tap reports PhraseAction.Speak; a holder with no bound position ignores it.
            rootConstraint.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(position, PhraseAction.Speak, phraseAt(position))
                }
            }

            // A long press opens the item menu and consumes the press, so no tap follows it.
            rootConstraint.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    showPopupMenu(it, position)
                }
                true
            }

            // ACTION_DOWN on the handle starts the drag; the touch is not consumed.
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onDragStart(this)
                }
                false
            }
        }

        fun bind(phrase: Phrase) {
            phraseText.text = phrase.phraseText
        }

        private fun showPopupMenu(view: View, position: Int) {
            val popup = PopupMenu(view.context, view)
            popup.inflate(R.menu.favs_more_options_nopremium)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit -> onItemClick.invoke(position, PhraseAction.Edit, phraseAt(position))
                    R.id.delete -> onItemClick.invoke(position, PhraseAction.Delete, phraseAt(position))
                }
                false
            }
            popup.show()
        }

        override fun onItemSelected() {
        }

        override fun onItemClear() {
            this@FavouritePhrasesAdapter.onItemClear()
        }
    }
}
