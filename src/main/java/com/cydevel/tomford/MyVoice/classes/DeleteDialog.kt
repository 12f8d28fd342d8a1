/*
 * Shows a three-button dialog that lets the caller choose how much to delete. Each button hands a
 * fixed tag, LETTER, WORD or ALL, to the listener set through setOnItemClickListener and then
 * dismisses the dialog. If no listener is set, a tap only dismisses it.
 */
package com.cydevel.tomford.MyVoice.classes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.cydevel.tomford.MyVoice.R

class DeleteDialog(context: Context) : AlertDialog(context), View.OnClickListener {

    /**
     * Read at tap time, so it must be set before the user taps a button. Tags go only to whichever
     * listener is stored here at that moment.
     */
    private var listener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete)

        val letterButton = findViewById<AppCompatButton>(R.id.letterButton)
        val wordButton = findViewById<AppCompatButton>(R.id.wordButton)
        val allButton = findViewById<AppCompatButton>(R.id.allButton)

        letterButton?.setOnClickListener(this)
        wordButton?.setOnClickListener(this)
        allButton?.setOnClickListener(this)

        letterButton?.setOnClickListener {
            listener?.onItemClick("LETTER")
            dismiss()
        }
        wordButton?.setOnClickListener {
            listener?.onItemClick("WORD")
            dismiss()
        }
        allButton?.setOnClickListener {
            listener?.onItemClick("ALL")
            dismiss()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(tag: String)
    }

    override fun onClick(view: View) {
    }
}
