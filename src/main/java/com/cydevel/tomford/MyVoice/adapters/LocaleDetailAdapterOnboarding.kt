/*
 * Shows the same Voice list as LocaleDetailAdapter, but uses the onboarding layout and has no
 * arrow icon. Unlike that adapter, selectedPosition starts at 0, so the first row is highlighted
 * as soon as the list binds. A tap passes the voice, its position and its name to onItemClick, and
 * then moves the highlight. setSelectedPosition and a tap both rebind only the previous and the
 * new row. bind recolours every row from the result of comparing positions.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Voice

class LocaleDetailAdapterOnboarding(
    private val onItemClick: (Voice, Int, String) -> Unit,
) : ListAdapter<Voice, LocaleDetailAdapterOnboarding.ViewHolder>(VoiceDiffCallback()) {

    /**
     * Starting at 0 treats the first voice as the default pick before any tap or
     * setSelectedPosition call.
     */
    private var selectedPosition = 0

    /**
     * Lets the host move the highlight from outside, for example to restore an earlier choice;
     * both affected rows are rebound.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.locale_detail_item_onboarding, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = getItem(position)
        holder.bind(voice, position, position == selectedPosition)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val localeName: AppCompatTextView = itemView.findViewById(R.id.localeDetailName)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint)
        private val requiresNetworkTitle: AppCompatTextView =
            itemView.findViewById(R.id.requiresNetwork)
        private val qualityTitle: AppCompatTextView = itemView.findViewById(R.id.quality)
        private val requiresNetworkValue: AppCompatTextView =
            itemView.findViewById(R.id.requiresNetworkValue)
        private val qualityValue: AppCompatTextView = itemView.findViewById(R.id.qualityValue)
        private val localeNumber: AppCompatTextView = itemView.findViewById(R.id.localeNumber)

        init {
            itemView.setOnClickListener {
                // Taps on holders without a current adapter position are dropped, which avoids
                // getItem on a stale index.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val voice = getItem(position)
                    // A null name is passed as an empty string, so the callback always receives a
                    // non-null value.
                    val voiceName = voice.name ?: ""
                    onItemClick(voice, position, voiceName)
                    val previous = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(previous)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        fun bind(voice: Voice, position: Int, isSelected: Boolean) {
            val context = itemView.context

            // Position 2 is shown as "3.", which keeps the labels one-based.
            val number = "${position + 1}."
            localeNumber.text = number
            localeName.text = voice.name

            // Only an explicit true shows "yes"; false and null both show "no".
            requiresNetworkValue.text = if (voice.networkRequired == true)
                context.getString(R.string.requires_network_yes)
            else
                context.getString(R.string.requires_network_no)

            // Unlisted quality values and null fall back to the normal label, so 350 reads as
            // normal.
            qualityValue.text = when (voice.quality) {
                100 -> context.getString(R.string.quality_very_low)
                200 -> context.getString(R.string.quality_low)
                300 -> context.getString(R.string.quality_normal)
                400 -> context.getString(R.string.quality_high)
                500 -> context.getString(R.string.quality_very_high)
                else -> context.getString(R.string.quality_normal)
            }

            // Colours are reassigned on every bind so that recycled holders do not keep a previous
            // row's highlight.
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
