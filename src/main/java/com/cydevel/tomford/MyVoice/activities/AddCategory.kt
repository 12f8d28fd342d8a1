/*
 * Lets the user type a new category name and store it through the activity-scoped
 * CategoryPhraseViewModel. The clear button erases text with DeleteUtil: by letter, by word or all
 * at once through a DeleteDialog when the stored delete setting is 1 and premium was bought, or
 * all at once when the setting is 2 or premium is absent. Saving with an empty field shows the
 * error view and stays on screen; a non-empty name is inserted on the IO dispatcher while the
 * activity hides the keyboard, finishes and slides out.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.DeleteDialog
import com.cydevel.tomford.MyVoice.utils.DeleteUtil
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

class AddCategory : BaseActivity() {
    /**
     * Holds the text read on the last save tap; it is set just before the empty check, so the
     * coroutine can rely on it with !!.
     */
    private var categoryName: String? = null
    private lateinit var categoryPhraseViewModel: CategoryPhraseViewModel

    public override fun onBackPressed() {
        super.onBackPressed()
        hideSoftKeyboard()
        animateOut() //to animate leaving the activity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_category)
        setTitle(R.string.add_category)
        ab.setDisplayHomeAsUpEnabled(true)
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        categoryPhraseViewModel = ViewModelProvider(this).get(CategoryPhraseViewModel::class.java)
        val textEntryET = findViewById<AppCompatEditText>(R.id.textEntryET)
        val clearButton = findViewById<FloatingActionButton>(R.id.clearButton)
        val saveButton = findViewById<FloatingActionButton>(R.id.saveButton)
        val categoryError = findViewById<AppCompatTextView>(R.id.categoryError)
        clearButton.setOnClickListener {
            // Both settings are read again on every click, so a change made elsewhere applies
            // without recreating this screen.
            val deleteSettingPosition = sharedPreferencesHandler.deleteSetting
            val purchasedPremium = sharedPreferencesHandler.purchasedPremium
            // Clearing also removes any error left by an earlier empty save.
            categoryError.visibility = View.GONE
            val deleteUtil = DeleteUtil(textEntryET)
            if (deleteSettingPosition == 1 && purchasedPremium) {
                // Maps the dialog's tag strings to DeleteUtil operations; an unmatched tag leaves
                // the text unchanged.
                val onItemClickListener: DeleteDialog.OnItemClickListener = object : DeleteDialog.OnItemClickListener {
                    override fun onItemClick(tag: String) {
                        when (tag) {
                            "LETTER" -> deleteUtil.deleteLetter()
                            "WORD" -> deleteUtil.deleteWord()
                            "ALL" -> deleteUtil.deleteAll()
                        }
                    }
                }
                // If building or showing the dialog throws IllegalStateException, the text is
                // cleared entirely instead, so the tap still has an effect.
                try {
                    val deleteDialog = DeleteDialog(this)
                    deleteDialog.show()
                    deleteDialog.setOnItemClickListener(onItemClickListener)
                } catch (e: IllegalStateException) {
                    Log.e("Delete Dialog", "No Context Available, error caught")
                    deleteUtil.deleteAll()
                }

            } else if (deleteSettingPosition == 2 || !purchasedPremium) {
                deleteUtil.deleteAll()
            }
        }
        saveButton.setOnClickListener {
            // requireNonNull throws if the editable is null. Only an exactly empty string counts
            // as empty here, so a name made only of spaces is saved.
            categoryName = Objects.requireNonNull(textEntryET.text).toString()
            if (categoryName != "") {
                //if something was added in textEntry box
                categoryError.visibility = View.INVISIBLE //remove error message after adding a category
                // The insert runs on Dispatchers.IO inside lifecycleScope, keeping the database
                // work off the main thread.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // A new category is always built with 0 as its second argument.
                        val category = Category(categoryName!!, 0)
                        categoryPhraseViewModel.insertCategory(category)
                    }
                }
                // hideSoftKeyboard needs a focused view for its window token, so it runs while the
                // edit text still holds focus.
                hideSoftKeyboard()
                finish() //exit this activity
                // overridePendingTransition applies to the transition started by the finish() just
                // before it.
                animateOut()
            } else {
                categoryError.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.menu_backonly,
            menu
        ) //inflate the menu xml to the current menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here; any other item falls through to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish() //close the activity when the up button is pressed
            animateOut()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
