/*
 * Settings > voice: the voice locales of the voice table, one row per display locale, sorted.
 * A tap stores the locale as the test locale and opens its voices (ChooseVoiceDetailFragment).
 * With no voices the no-voices message shows instead.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.LocaleAdapter
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ChooseLocaleFragment : Hilt_ChooseLocaleFragment() {

    @Inject
    lateinit var ttsService: TtsService

    private val voiceViewModel: VoiceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_choose_locale, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val localeRV = view.findViewById<RecyclerView>(R.id.localeRV)
        val noVoicesTV = view.findViewById<TextView>(R.id.noVoicesTV)

        val localeAdapter = LocaleAdapter(mutableListOf(), requireContext(), "LOCALE")
        localeAdapter.setOnItemClickListener(object : LocaleAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int, locale: String) {
                // The voice list reads the test locale; the active voice changes only on select.
                preferencesHelper.setTestVoiceLocale(locale)
                findNavController().navigate(ChooseLocaleFragmentDirections.actionChooseLocaleToChooseVoiceDetail())
            }
        })
        localeRV.adapter = localeAdapter
        localeRV.layoutManager = LinearLayoutManager(requireContext())

        // Each emission is the whole voice table, so the list is built anew from it: voices that
        // share a display locale give one row, and the rows are in alphabetical order.
        voiceViewModel.allVoices.observe(viewLifecycleOwner) { voices ->
            val listLocales = voices.map { it.displayLocale }.distinct().sorted().toMutableList()
            localeAdapter.addItems(listLocales)
            noVoicesTV.visibility = if (listLocales.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
