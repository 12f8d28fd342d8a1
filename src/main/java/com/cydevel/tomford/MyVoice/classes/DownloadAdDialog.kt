/*
 * Offers two choices in a dialog, going premium or watching an ad, as tappable layouts. Each
 * choice sends its tag, PREMIUM or WATCHAD, to the listener registered with setOnItemClickListener
 * and then closes the dialog. If no listener is registered, the tap just closes it.
 */
package com.cydevel.tomford.MyVoice.classes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydevel.tomford.MyVoice.R

class DownloadAdDialog(context: Context) : AlertDialog(context), View.OnClickListener {

    private var listener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rewarded_ad_download)

        val premiumButton = findViewById<ConstraintLayout>(R.id.premiumConstraint)
        val watchAdButton = findViewById<ConstraintLayout>(R.id.watchAdConstraint)

        premiumButton?.setOnClickListener(this)
        watchAdButton?.setOnClickListener(this)

        premiumButton?.setOnClickListener {
            listener?.onItemClick("PREMIUM")
            dismiss()
        }
        watchAdButton?.setOnClickListener {
            listener?.onItemClick("WATCHAD")
            dismiss()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Receivers tell the choices apart only by the tag string, so their literals must match the
     * ones above exactly.
     */
    interface OnItemClickListener {
        fun onItemClick(tag: String)
    }

    override fun onClick(view: View) {
    }
}
