/*
 * Shows an onboarding page with a title, a description and a list of voice locales to choose from.
 * The title and description travel in the arguments bundle built by newInstance and are read in
 * onCreate, before any view exists. onCreateView observes the activity-scoped voice list, gathers
 * each voice's display locale, sorts them and passes them to the adapter. Tapping a row saves that
 * locale to shared preferences and publishes it on the shared detail view model.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevel.tomford.MyVoice.adapters.LocaleAdapterOnboarding
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.databinding.FragmentOnboardingChooseLanguageBinding
import com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import java.util.Collections
import kotlinx.coroutines.launch

class OnboardingFragmentChooseLanguage : BaseFragment() {

    private var _binding: FragmentOnboardingChooseLanguageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding
        get() = _binding!!
    private var title: String? = null
    private var description: String? = null

    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView

    private var localeAdapter: LocaleAdapterOnboarding? = null

    /**
     * The set drops duplicates and is never cleared, so voices en-US, en-US and fr-FR give two
     * locales, and locales from earlier emissions stay in it.
     */
    private val locales = mutableSetOf<String>()
    private var listLocales = mutableListOf<String>()

    private val voiceViewModel: VoiceViewModel by activityViewModels()
    internal val voiceDetailViewModel: VoiceDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = requireArguments().getString(ARG_TITLE)
            description = requireArguments().getString(ARG_DESCRIPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingChooseLanguageBinding.inflate(inflater, container, false)
        val view = binding.root

        tvTitle = binding.textOnboardingTitle
        tvDescription = binding.textOnboardingDescription

        tvTitle.text = title
        tvDescription.text = description

        val observer: Observer<List<Voice>> = Observer<List<Voice>> { voices: List<Voice> ->
            for (voice in voices) {
                locales.add(voice.getDisplayLocale())
            }

            // Each emission replaces listLocales with a new list; the adapter still holds the list
            // it was built with.
            listLocales = ArrayList(locales)

            Collections.sort(listLocales)

            // The observer is registered before the adapter is created, but LiveData only delivers
            // once the view lifecycle is started, and by then the adapter has been assigned.
            localeAdapter?.addItems(listLocales)
        }
        voiceViewModel.allVoices.observe(viewLifecycleOwner, observer)

        localeAdapter = LocaleAdapterOnboarding(listLocales, requireContext(), "LOCALE")

        val onItemClickListener = object : LocaleAdapterOnboarding.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int, locale: String) {
                // The preference is written first; the view model is then updated inside
                // lifecycleScope.
                sharedPreferencesHandler.setTestVoiceLocale(locale)

                lifecycleScope.launch { voiceDetailViewModel.voiceLocale.value = locale }
            }
        }
        localeAdapter?.setOnItemClickListener(onItemClickListener)

        binding.localeRV.adapter = localeAdapter
        binding.localeRV.layoutManager = LinearLayoutManager(requireContext())

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_TITLE = "Title"
        private const val ARG_DESCRIPTION = "Description"

        /**
         * Null title or description is stored as is, and the text views then show empty text.
         */
        fun newInstance(title: String?, description: String?): OnboardingFragmentChooseLanguage {
            val fragment = OnboardingFragmentChooseLanguage()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
