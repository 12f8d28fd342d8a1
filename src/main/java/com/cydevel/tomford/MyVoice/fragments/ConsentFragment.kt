package com.cydevel.tomford.MyVoice.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.cydevel.tomford.MyVoice.R

/**
 * fragment to get mixpanel consent from the user.
 * A simple [Fragment] subclass.
 *
 */
class ConsentFragment : BaseFragment() {

  private var mListener : OnFragmentInteractionListener? = null

  private var mixpanel: MixpanelAPI? = null

  /**
   * Called when the Yes or No button is clicked.
   * Changes shared preferences [SharedPreferencesHandler]'s firstTime value to false and
   * navigates to the main view.
   */
  private fun navigateToApp() {
    // Both answers clear firstTime, so declining counts the same as accepting for the first-run
    // state.
    sharedPreferencesHandler.firstTime = false
    findNavController().navigate(
      ConsentFragmentDirections.actionConsentFragmentToMainView2())
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity and potentially other fragments contained in that
   * activity.
   */
  interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri)
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement OnFragmentInteractionListener; attaching to any other
    // context throws, so the fragment fails at once instead of running without a listener.
    if (context is OnFragmentInteractionListener) {
      mListener = context
    } else {
      throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_consent, container, false)
    val yesButton = view.findViewById<AppCompatButton>(R.id.yesButton)
    val noButton = view.findViewById<AppCompatButton>(R.id.noButton)

    // initialize Mixpanel
    val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)

    yesButton.setOnClickListener {
      // Record the choice in Mixpanel before leaving; the yes and no paths differ only in this
      // call.
      mixpanel?.optInTracking()
      navigateToApp()
    }

    noButton.setOnClickListener {
      mixpanel?.optOutTracking()
      navigateToApp()
    }

    return view
  }



  override fun onDetach() {
    super.onDetach()
    // Drop the activity reference so the detached fragment no longer holds it.
    mListener = null
  }

}
