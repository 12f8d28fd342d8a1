/*
 * Shared base for the app's activities, injected by Hilt through the generated Hilt_BaseActivity
 * parent. It lazily exposes the "Settings" shared preferences, a SharedPreferencesHandler over the
 * application's preferencesHelper, the support action bar and an activity-scoped SpeechViewModel.
 * It also detects soft-keyboard visibility from changes in window height, pairs slide transitions
 * for entering and leaving, and hides the keyboard for the focused view.
 */
package com.cydevel.tomford.MyVoice.activities

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.utils.OnKeyboardShowListener
import com.cydevel.tomford.MyVoice.utils.SharedPreferencesHandler
import com.cydevel.tomford.MyVoice.viewmodels.SpeechViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity() {
    /**
     * Makes addKeyboardListener attach only once per activity instance; later calls, even with
     * another view or listener, return without effect.
     */
    private var keyboardListenersAttached = false
    val sharedPreferences: SharedPreferences by lazy { applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE) }
    val sharedPreferencesHandler: SharedPreferencesHandler by lazy { SharedPreferencesHandler((application as MyVoiceApplication).preferencesHelper) }
    /**
     * The !! throws if the theme supplies no support action bar, so ab must only be read once the
     * action bar exists.
     */
    val ab: ActionBar by lazy { supportActionBar!! }
    /**
     * viewModels() ties the SpeechViewModel to this activity, so each subclass instance gets its
     * own across configuration changes.
     */
    val speechViewModel: SpeechViewModel by viewModels()

    fun addKeyboardListener(rootView: View, listener: OnKeyboardShowListener) {
        val softKeyboardListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var isKeyboardShown = false
            //height difference measured on the first layout, before any keyboard is shown
            private var initialHeightsDiff = -1
            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                // The value is the root height minus the visible frame height, which is the space
                // covered by system bars plus any keyboard.
                val heightDiff = rootView.rootView.height - (rect.bottom - rect.top)
                if (initialHeightsDiff == -1) {
                    initialHeightsDiff = heightDiff
                }
                // Subtracting the first reading leaves only the keyboard's share. Example: root
                // 2000 and visible 1900 first give 100; visible 1100 later gives 900 − 100 = 800 >
                // 100, reported as shown; back at 1900 gives 0 < 50, reported as hidden. Values
                // from 50 to 100 change nothing, which keeps small layout shifts from toggling the
                // state.
                val keyboardHeight = heightDiff - initialHeightsDiff
                if (keyboardHeight > 100) {
                    if (!isKeyboardShown) {
                        isKeyboardShown = true
                        // The callback fires only when the state flips, not on every layout pass.
                        listener.onKeyboardShow(true)
                    }
                } else if (keyboardHeight < 50 && isKeyboardShown) {
                    isKeyboardShown = false
                    listener.onKeyboardShow(false)
                }
            }
        }
        if (keyboardListenersAttached) {
            return
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(softKeyboardListener)
        // The listener is also stored as the root view's tag, replacing any tag set earlier.
        rootView.tag = softKeyboardListener
        keyboardListenersAttached = true
    }

    fun animateIn() {
        // Called right after startActivity or finish, these override the next transition, so the
        // new screen slides in from the right and a leaving one slides out to the right.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    fun animateOut() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = currentFocus
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i("BaseActivity","CONFIG CHANGED")
    }
}
