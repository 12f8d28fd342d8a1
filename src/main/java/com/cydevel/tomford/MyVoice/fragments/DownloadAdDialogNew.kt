/*
 * Shows a full-screen, frameless dialog that offers a premium purchase or a rewarded ad, with the
 * price text taken from the fragment's arguments. Each button click is passed to the listener set
 * through setDownloadAdListener. Only the close button dismisses the dialog itself. After a
 * purchase or watch-ad click, the dialog stays open until the listener or other code closes it.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.cydevel.tomford.MyVoice.R

class DownloadAdDialogNew : DialogFragment() {

    companion object {
        private const val ARG_PRICE = "price"

        /**
         * The price goes into the arguments Bundle rather than a field, so it is still available
         * when the framework recreates the fragment. A null price is stored as null and handled
         * later in onCreateView.
         */
        fun newInstance(formattedPrice: String?): DownloadAdDialogNew {
            val fragment = DownloadAdDialogNew()
            val args = Bundle().apply {
                putString(ARG_PRICE, formattedPrice)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable, so every click is ignored quietly if no listener has been set.
     */
    private var listener: DownloadAdListener? = null

    fun setDownloadAdListener(listener: DownloadAdListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before the dialog is made, so that it takes this style
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_rewarded_ad_download, container, false)

        // Set dialog background to transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val closeButton: ImageButton = view.findViewById(R.id.closeButton)
        val purchaseButton: Button = view.findViewById(R.id.purchaseButton)
        val watchAdButton: Button = view.findViewById(R.id.watchAdButton)

        val price = arguments?.getString(ARG_PRICE)
        // A price such as "4.99" is formatted into buy_premium. A null or empty price still passes
        // "" so the format argument is never missing.
        if (!price.isNullOrEmpty()) {
            purchaseButton.text = getString(R.string.buy_premium, price)
        } else {
            purchaseButton.text = getString(R.string.buy_premium, "")
        }

        closeButton.setOnClickListener {
            listener?.onCloseClicked()
            dismiss()
        }

        // There is no dismiss here, unlike close.
        purchaseButton.setOnClickListener {
            listener?.onPurchaseClicked()
        }


        watchAdButton.setOnClickListener {
            listener?.onWatchAdClicked()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Ensure the dialog takes up the full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The host implements this to react to the three buttons.
     */
    interface DownloadAdListener {
        fun onCloseClicked()
        fun onPurchaseClicked()

        fun onWatchAdClicked()
    }
}
