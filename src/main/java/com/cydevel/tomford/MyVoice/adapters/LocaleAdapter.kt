/*
 * Lists voice locales (display names such as "English (United States)") with an arrow to the
 * voices of each. A tap reports the row's view, position and locale to the listener; tag names
 * the list ("LOCALE") and is kept for the callers.
 */
package com.cydevel.tomford.MyVoice.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R

class LocaleAdapter(
    private var locales: MutableList<String>,
    private val context: Context,
    private val tag: String
) : RecyclerView.Adapter<LocaleAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(itemView: View, position: Int, locale: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Replaces the rows with a copy of items. */
    fun addItems(items: MutableList<String>) {
        locales = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = locales.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.locale_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.localeName.text = locales[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val localeName: AppCompatTextView = itemView.findViewById(R.id.localeTV)

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(itemView, position, locales[position])
                }
            }
        }
    }
}
