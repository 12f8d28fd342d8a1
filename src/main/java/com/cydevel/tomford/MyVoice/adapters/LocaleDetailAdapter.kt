/*
 * Shows a list of Voice items with at most one highlighted row. Rows come from ListAdapter, which
 * diffs new lists using VoiceDiffCallback. The adapter and its inner ViewHolder share
 * selectedPosition. It changes either through setSelectedPosition or when a row is tapped. Each
 * change calls notifyItemChanged for the old and new positions, so only those two rows are rebound
 * and repainted. bind picks each row's colours by comparing the row's position with
 * selectedPosition.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Voice

class LocaleDetailAdapter(
    private val onItemClick: (Voice, Int) -> Unit,
    private val showNextArrow: Boolean = false
) : ListAdapter<Voice, LocaleDetailAdapter.ViewHolder>(VoiceDiffCallback()) {

    /**
     * Starts at NO_POSITION, so no row is highlighted until a caller or a tap picks one.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Both the old and the new position are rebound, so the old row loses its highlight and the
     * new one gains it; the position is not range-checked here.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.locale_detail_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = getItem(position)
        holder.bind(voice, position, position == selectedPosition)
    }

    /**
     * Declared inner so the click listener can read getItem, selectedPosition and the notify
     * methods of the enclosing adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val localeName: AppCompatTextView = itemView.findViewById(R.id.localeDetailName)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint)
        private val nextIcon: AppCompatImageView = itemView.findViewById(R.id.nextIcon)
        private val requiresNetworkTitle: AppCompatTextView =
            itemView.findViewById(R.id.requiresNetwork)
        private val qualityTitle: AppCompatTextView = itemView.findViewById(R.id.quality)
        private val requiresNetworkValue: AppCompatTextView =
            itemView.findViewById(R.id.requiresNetworkValue)
        private val qualityValue: AppCompatTextView = itemView.findViewById(R.id.qualityValue)
        private val localeNumber: AppCompatTextView = itemView.findViewById(R.id.localeNumber)

        init {
            // Arrow visibility is fixed once when the holder is created, because showNextArrow
            // cannot change after the adapter is constructed.
            nextIcon.visibility = if (showNextArrow) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is detached or an update
                // is pending, so those taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val voice = getItem(position)
                    // The callback runs before the highlight moves, so during it selectedPosition
                    // still holds the earlier choice.
                    onItemClick(voice, position)
                    val previous = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(previous)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        fun bind(voice: Voice, position: Int, isSelected: Boolean) {
            val context = itemView.context

            // Numbering is one-based: the row at position 0 shows "1.".
            val number = "${position + 1}."
            localeNumber.text = number
            localeName.text = voice.name

            // Comparing with true makes a null networkRequired display as "no".
            requiresNetworkValue.text = if (voice.networkRequired == true)
                context.getString(R.string.requires_network_yes)
            else
                context.getString(R.string.requires_network_no)

            // Values other than the five listed, including null, display as normal quality; for
            // example, 250 shows the normal label.
            qualityValue.text = when (voice.quality) {
                100 -> context.getString(R.string.quality_very_low)
                200 -> context.getString(R.string.quality_low)
                300 -> context.getString(R.string.quality_normal)
                400 -> context.getString(R.string.quality_high)
                500 -> context.getString(R.string.quality_very_high)
                else -> context.getString(R.string.quality_normal)
            }

            // Both branches set a colour because holders are recycled, and a reused row must not
            // keep a stale highlight.
            val backgroundColor = if (isSelected)
                ContextCompat.getColor(context, R.color.colorSecondary)
            else
                ContextCompat.getColor(context, R.color.colorBackground)

            val textColor = if (isSelected)
                ContextCompat.getColor(context, R.color.colorOnSecondary)
            else
                ContextCompat.getColor(context, R.color.colorTextOnSurface)

            constraintLayout.setBackgroundColor(backgroundColor)
            localeName.setTextColor(textColor)
            qualityValue.setTextColor(textColor)
            qualityTitle.setTextColor(textColor)
            requiresNetworkTitle.setTextColor(textColor)
            requiresNetworkValue.setTextColor(textColor)
            localeNumber.setTextColor(textColor)
        }
    }
}
