/*
 * Base of the Hilt screens: the injected DataStore settings, also under the older screens' names
 * (SharedPreferencesHandler), and the clear button of the text entry screens; and the stop button
 * of the phrase lists and the toolbar menus of the list screens.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.utils.DeleteUtil
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.cydevel.tomford.MyVoice.utils.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val sharedPreferencesHandler: SharedPreferencesHandler by lazy { SharedPreferencesHandler(preferencesHelper) }

    /**
     * Premium with delete setting 1 asks what to delete (letter, word or everything). Setting 2, or
     * no premium, clears the whole field. Any other setting with premium leaves the text as it is.
     */
    protected fun clearText(textEntryET: AppCompatEditText) {
        val deleteSetting = preferencesHelper.getDeleteSetting()
        val premium = preferencesHelper.getPurchasedPremium()
        val deleteUtil = DeleteUtil(textEntryET)
        if (deleteSetting == 1 && premium) {
            MaterialDialog(requireContext()).show {
                title(R.string.what_would_you_like_to_delete)
                listItems(
                    items = listOf(
                        getString(R.string.letter_button_title),
                        getString(R.string.word_button_title),
                        getString(R.string.all_button_title)
                    )
                ) { _, index, _ ->
                    when (index) {
                        0 -> deleteUtil.deleteLetter()
                        1 -> deleteUtil.deleteWord()
                        else -> deleteUtil.deleteAll()
                    }
                }
            }
        } else if (deleteSetting == 2 || !premium) {
            deleteUtil.deleteAll()
        }
    }

    protected fun hideSoftKeyboard(view: View) {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** The stop button of the phrase lists, with its word: shown while the engine speaks, and it stops the engine. */
fun Fragment.showStopWhileSpeaking(stopButton: View, ttsService: TtsService) {
    val stopLabel = requireView().findViewById<View>(R.id.stopLabel)
    stopButton.setOnClickListener { ttsService.stop() }
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ttsService.isSpeaking.collect { speaking ->
                stopButton.visibility = if (speaking) View.VISIBLE else View.GONE
                stopLabel.visibility = stopButton.visibility
            }
        }
    }
}

/** Puts [menuRes] in the toolbar while this screen's view is resumed; a chosen item runs its action. */
fun Fragment.addToolbarMenu(menuRes: Int, vararg actions: Pair<Int, () -> Unit>) {
    requireActivity().addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(menuRes, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            val action = actions.toMap()[menuItem.itemId] ?: return false
            action()
            return true
        }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
}
