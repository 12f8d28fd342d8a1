/*
 * Settings > get help: get Google's text-to-speech app from the Play Store (or its web page when
 * there is no store app), open the system text-to-speech settings to choose the preferred engine,
 * or write an e-mail to support through a chooser.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydevel.tomford.MyVoice.databinding.FragmentGetHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GetHelpFragment : Hilt_GetHelpFragment() {

    private var _binding: FragmentGetHelpBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGetHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.getGoogleTTSButton.setOnClickListener {
            val appPackageName = GOOGLE_TTS_PACKAGE
            try {
                val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                // Out of the back stack, as a task of its own.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }
        }

        binding.setPreferredEngineButton.setOnClickListener {
            val intent = Intent(TTS_SETTINGS_ACTION)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        binding.emailDevButton.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My Voice - Text To Speech: Support Request or Feedback")
            startActivity(Intent.createChooser(emailIntent, "Contact support"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val GOOGLE_TTS_PACKAGE = "com.google.android.tts"
        const val TTS_SETTINGS_ACTION = "com.android.settings.TTS_SETTINGS"
        const val SUPPORT_EMAIL = "support@speechhelp.example"
    }
}
