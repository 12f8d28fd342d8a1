/*
 * Lists voice locales on the first onboarding page. As LocaleAdapter, but the tapped row stays
 * highlighted (no row until the first tap) and there is no arrow. tag names the list ("LOCALE").
 */
package com.cydevel.tomford.MyVoice.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R

class LocaleAdapterOnboarding(
    private var locales: MutableList<String>,
    private val context: Context,
    private val tag: String
) : RecyclerView.Adapter<LocaleAdapterOnboarding.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(itemView: View, position: Int, locale: String)
    }

    private var listener: OnItemClickListener? = null

    private var selectedPosition = RecyclerView.NO_POSITION

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Replaces the rows with a copy of items; the highlight is dropped. */
    fun addItems(items: MutableList<String>) {
        locales = items.toMutableList()
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = locales.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.locale_item_onboarding, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(locales[position], position == selectedPosition)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val localeName: AppCompatTextView = itemView.findViewById(R.id.localeTV)
        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint)

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(itemView, position, locales[position])
                    val previous = selectedPosition
                    selectedPosition = position
                    if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        fun bind(locale: String, isSelected: Boolean) {
            localeName.text = locale
            // Set on every bind, so a recycled row does not keep another row's highlight.
            constraintLayout.setBackgroundColor(ContextCompat.getColor(context,
                if (isSelected) R.color.colorSecondary else R.color.colorBackground))
            localeName.setTextColor(ContextCompat.getColor(context,
                if (isSelected) R.color.colorOnSecondary else R.color.colorTextOnSurface))
        }
    }
}
