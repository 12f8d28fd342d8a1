/*
 * Shows a full-screen purchase offer. newInstance puts a formatted price into the arguments, and
 * onCreateView builds the purchase button label from it. Taps on close, purchase and restore go to
 * the listener set through setPaywallListener; with no listener they do nothing, except that close
 * still dismisses. Only close dismisses the dialog, so after a purchase or restore the host
 * decides whether to close it.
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

class PaywallDialog : DialogFragment() {

    interface PaywallListener {
        fun onPurchaseClicked()
        fun onRestoreClicked()
        fun onCloseClicked()
    }

    private var listener: PaywallListener? = null

    fun setPaywallListener(listener: PaywallListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply style before the dialog is made to ensure full-screen mode
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_paywall, container, false)

        // Transparent dialog background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val closeButton = view.findViewById<ImageButton>(R.id.closeButton)
        val purchaseButton = view.findViewById<Button>(R.id.purchaseButton)
        val restoreButton = view.findViewById<Button>(R.id.restoreButton)

        // A null or empty price still fills the buy_premium placeholder, with "", so
        // newInstance(null) gives the label text with nothing where the price would go.
        val price = arguments?.getString(ARG_PRICE)
        if (price.isNullOrEmpty()) {
            purchaseButton.text = getString(R.string.buy_premium, "")
        } else {
            purchaseButton.text = getString(R.string.buy_premium, price)
        }

        // The listener is told first, then the dialog closes, so the host's close handler runs
        // while the dialog is still attached.
        closeButton.setOnClickListener {
            listener?.onCloseClicked()
            dismiss()
        }

        purchaseButton.setOnClickListener {
            listener?.onPurchaseClicked()
        }

        restoreButton.setOnClickListener {
            listener?.onRestoreClicked()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists, stretching it to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val ARG_PRICE = "price"

        /**
         * Use this and not the constructor, so the price survives in the arguments bundle when the
         * fragment is recreated.
         */
        fun newInstance(formattedPrice: String?): PaywallDialog {
            val dialog = PaywallDialog()
            val bundle = Bundle()
            bundle.putString(ARG_PRICE, formattedPrice)
            dialog.arguments = bundle
            return dialog
        }
    }
}
