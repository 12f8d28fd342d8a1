/*
 * Shows a bottom sheet that asks for a filename and hands the typed text to the listener when the
 * download button is tapped. After that tap the sheet closes. The listener is stored in a plain
 * field set through setDownloadBottomSheetListener, and clicks do nothing while it is null.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.databinding.DialogSavefileBinding

class DownloadBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSavefileBinding
    private var listener: DownloadBottomSheetListener? = null

    fun setDownloadBottomSheetListener(listener: DownloadBottomSheetListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before the dialog is made, so that it takes this style
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSavefileBinding.inflate(inflater, container, false)

        binding.downloadButton.setOnClickListener {
            // The raw text is passed without trimming or checking. An empty field gives the
            // listener an empty string.
            listener?.onDownloadClicked(binding.textInputEditText.text.toString())
            dismiss() // Dismiss the bottom sheet after the download is initiated.
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.setOnShowListener {
            val bottomSheet = BottomSheetBehavior.from(binding.downloadBottomSheetRoot)
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return super.onCreateDialog(savedInstanceState)
    }

    interface DownloadBottomSheetListener {
        fun onDownloadClicked(filename: String)
    }
}
