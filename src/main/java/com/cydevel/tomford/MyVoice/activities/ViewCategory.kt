/*
 * Shows the phrases stored under one category in a reorderable list, where each phrase can be
 * spoken, edited, deleted or saved as audio, and the whole category can be deleted from the menu.
 * onCreate does all the wiring. The category name from the intent becomes the title and the key
 * for the LiveData query. The observer fills in missing orders, sorts the phrases, hands a copy to
 * the adapter and keeps categoryPhraseList, which the click handler indexes by position. Adapter
 * callbacks are turned into string tags and routed through one local handler, and drag starts go
 * through onStartDrag to the ItemTouchHelper. The save-audio request uses request code 1, which
 * onRequestPermissionsResult answers.
 */
package com.cydevel.tomford.MyVoice.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.CategoryPhrasesAdapter
import com.cydevel.tomford.MyVoice.adapters.PhraseAction
import com.cydevel.tomford.MyVoice.adapters.SimpleItemTouchHelperCallback
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.SaveToFileDialog
import com.cydevel.tomford.MyVoice.databinding.ActivityViewCategoryBinding
import com.cydevel.tomford.MyVoice.utils.OnStartDragListener
import com.cydevel.tomford.MyVoice.utils.TTSManager
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import com.cydevel.tomford.MyVoice.viewmodels.SpeechViewModel

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewCategory : BaseActivity(), OnStartDragListener {

    /**
     * Backing field for the view binding; binding below throws a NullPointerException if read
     * before onCreate assigns it.
     */
    private var _binding: ActivityViewCategoryBinding? = null

    private val binding get() = _binding!!

    private var alertDialog: AlertDialog? = null
    /**
     * Raw "CategoryName" extra, which may be null; it is what AddPhrase receives as "CATEGORY".
     */
    private var categoryName: String? = null
    lateinit var categoryPhraseViewModel: CategoryPhraseViewModel
    private var categoryPhrasesAdapter: CategoryPhrasesAdapter? = null
    /**
     * The activity title after onCreate, used as the category for deletion; it equals categoryName
     * when the extra was present.
     */
    var constantCategoryName: String? = null
    /**
     * Replaced by the observer with each new snapshot; positions from the adapter are looked up
     * here.
     */
    var categoryPhraseList: MutableList<CategoryPhrase> = ArrayList()
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var purchased: Boolean? = null

    /**
     * Dismisses any held dialog before the activity finishes, then calls animateOut after
     * super.finish().
     */
    override fun finish() {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
        super.finish()
        animateOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityViewCategoryBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)


        //Data if the array is empty
        val emptyStateCard = findViewById<CardView>(R.id.emptyStateCard)
        // RecyclerView of the category's phrases
        val phrasesRv = findViewById<RecyclerView>(R.id.phrasesRv)
        //Add phrase button of the empty state
        val addPhraseButton = findViewById<AppCompatButton>(R.id.addPhraseEmptyStateButton)

        purchased = sharedPreferencesHandler.purchasedPremium

        //Enables back button in UI
        ab.setDisplayHomeAsUpEnabled(true)

        //Instantiate view modals
        categoryPhraseViewModel =
            ViewModelProvider(this).get(CategoryPhraseViewModel::class.java)
        // ttsManager is the application-wide instance, shared with other screens; speechViewModel
        // is handed to it when speaking, and its isSpeaking drives the stop button below.
        val speechViewModel = ViewModelProvider(this).get(SpeechViewModel::class.java)
        val ttsManager: TTSManager = MyVoiceApplication.ttsManager

        //Show the stop button while speaking
        speechViewModel.isSpeaking.observe(this) { aBoolean ->
            if (aBoolean) {
                binding.stopFAB.visibility = View.VISIBLE
            } else {
                binding.stopFAB.visibility = View.GONE
            }
            // Keeps the stop label's visibility identical to the stop button's.
            findViewById<View>(R.id.stopLabel).visibility = binding.stopFAB.visibility
        }

        //Stop speech button
        binding.stopFAB.setOnClickListener {
            ttsManager.stopTTS()
        }

        //Add phrase empty state card
        addPhraseButton.setOnClickListener {
            val intent = Intent(this, AddPhrase::class.java)
            intent.putExtra("CATEGORY", categoryName)
            intent.putExtra("ORIGIN", "CATEGORY")
            startActivity(intent)
            animateIn()
        }

        //Get category name from the intent
        categoryName = intent.getStringExtra("CategoryName")
        // Without the extra, the title stays whatever the activity already had, and that value
        // becomes the category used for the query and for deletion.
        if (categoryName != null) {
            title = categoryName
        }
        constantCategoryName = title as String

        //Handles the actions on a phrase item
        val onItemClickListener =
            object {
                // The tag picks one of five actions; a null or unrecognised tag reads the phrase
                // and then does nothing.
                fun onItemClick(position: Int, tag: String?) {
                    // Indexes categoryPhraseList, the list the adapter was last given: both come
                    // from the same sorted result in the observer, so positions line up.
                    val phraseText = categoryPhraseList[position].phraseText
                    val phraseID = categoryPhraseList[position].id
                    // Stays null when the phrase has no text, so the safe call further down shows
                    // no dialog in that case.
                    var saveToFileDialog: SaveToFileDialog? = null

                    when (tag) {
                        "EDIT" -> {
                            val intent = Intent(this@ViewCategory, AddPhrase::class.java)
                            intent.putExtra("ORIGIN", "CATEGORY")
                            intent.putExtra("PHRASETOEDIT", phraseText)
                            intent.putExtra("CATEGORYPHRASEID", phraseID)
                            startActivity(intent)
                            animateIn()
                        }

                        "DELETE" -> {
                            // The delete runs on the IO dispatcher, off the main thread, and gets
                            // the whole current list along with the id; a phrase without an id is
                            // skipped.
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    if (phraseID != null) {
                                        categoryPhraseViewModel.deleteCategoryPhraseById(
                                            phraseID,
                                            categoryPhraseList
                                        )
                                    }
                                }
                            }

                        }

                        "CLEAR" -> {
                            // Writes back every phrase in the snapshot, including the mOrder
                            // values a drag has changed, so the new order is stored.
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    categoryPhraseViewModel.updateAll(categoryPhraseList)
                                }
                            }
                        }

                        "SAVEAUDIO" -> {
                            // The request is made only when both storage permissions are denied;
                            // if either is granted, the dialog opens. After a request, saving does
                            // not resume on its own, so the user has to tap again.
                            if (ContextCompat.checkSelfPermission(
                                    this@ViewCategory,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) !=
                                PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                    this@ViewCategory,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Request code 1 is the value onRequestPermissionsResult checks.
                                ActivityCompat.requestPermissions(
                                    this@ViewCategory, arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ), 1
                                )
                            } else {
                                if (phraseText != null) {
                                    saveToFileDialog =
                                        SaveToFileDialog(this@ViewCategory, ttsManager, phraseText)
                                }
                                saveToFileDialog?.saveToFileDialog()
                            }
                        }

                        "SPEAK" -> {
                            // speechViewModel is the same instance whose isSpeaking is observed
                            // above, which lets the stop button appear while this phrase is
                            // spoken.
                            ttsManager.speak(
                                null,
                                phraseText,
                                null,
                                null,
                                speechViewModel,
                                null
                            )
                        }
                    }
                }
            }
        //Adapter of the phrases linked to the category, with drag support: a tap speaks, the
        //long-press menu edits or deletes, and a finished drag stores the new order ("CLEAR")
        categoryPhrasesAdapter = CategoryPhrasesAdapter(
            { position, action, _ ->
                val tag = when (action) {
                    // The when has no else branch, so it must cover every PhraseAction; adding a
                    // new action fails to compile until it is mapped here.
                    PhraseAction.Speak -> "SPEAK"
                    PhraseAction.Edit -> "EDIT"
                    PhraseAction.Delete -> "DELETE"
                    PhraseAction.Clear -> "CLEAR"
                }
                onItemClickListener.onItemClick(position, tag)
            },
            { viewHolder -> onStartDrag(viewHolder) },
            { _ -> onItemClickListener.onItemClick(0, "CLEAR") }
        )
        // With stable ids, RecyclerView uses the adapter's item ids to match rows across list
        // updates and moves.
        categoryPhrasesAdapter!!.setHasStableIds(true)
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(categoryPhrasesAdapter!!)
        // Must be set before any drag starts, because onStartDrag dereferences it.
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(phrasesRv)
        phrasesRv.adapter = categoryPhrasesAdapter
        phrasesRv.layoutManager = LinearLayoutManager(this)
        // The query is keyed by the title, so a missing extra queries by whatever title the
        // activity had.
        val categoryPhrasesLiveData =
            categoryPhraseViewModel.getAllCategoryPhrases(title.toString())

        //Observer which fills the RecyclerView
        categoryPhrasesLiveData.observe(this) { categoryPhrases ->
            for (i in categoryPhrases.indices) {
                // An mOrder of 0 counts as unset and gets a 1-based position from the query order
                // before sorting. For example, orders [0, 3, 0] become [1, 3, 3], and the tie is
                // left to the sort. These values change only in memory until a CLEAR stores them.
                if (categoryPhrases[i].mOrder == 0) {
                    categoryPhrases[i].mOrder = i + 1
                    Log.i(
                        "Phrase Credentials",
                        categoryPhrases[i].phraseText + " // Order: " + categoryPhrases[i].mOrder
                    )
                } else {
                    Log.i(
                        "Phrase Credentials",
                        categoryPhrases[i].phraseText + " // Order: " + categoryPhrases[i].mOrder
                    )
                }
            }
            // Relies on CategoryPhrase's natural ordering, which must be Comparable for this call.
            Collections.sort(categoryPhrases)
            if (categoryPhrasesAdapter != null) {
                // The adapter gets its own list copy holding the same phrase objects, so in-place
                // changes to a phrase show in both lists.
                categoryPhrasesAdapter!!.submitList(categoryPhrases.toMutableList())
            }
            // The click handlers read this latest snapshot, whose phrases are the adapter's own
            // objects: a drag's order changes show in it too.
            categoryPhraseList = categoryPhrases.toMutableList()
            if (categoryPhraseList.isNotEmpty()) {
                // INVISIBLE hides the card but keeps its layout space, unlike GONE.
                emptyStateCard.visibility = View.INVISIBLE
            } else {
                emptyStateCard.visibility = View.VISIBLE
            }
        }

    }

    //Create menu with ellipsis options
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_viewcategory, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        return when (item.itemId) {
            R.id.addPhrase -> {
                val intent = Intent(this, AddPhrase::class.java)
                intent.putExtra("CATEGORY", categoryName)
                intent.putExtra("ORIGIN", "CATEGORY")
                startActivity(intent)
                animateIn()
                true
            }
            // Asks for confirmation first. On confirm, the category's phrases are deleted and then
            // the category itself, both on the IO dispatcher, and only after that the dialog
            // closes and the activity finishes on the main thread.
            R.id.deleteCategory -> {
                val dialog = MaterialDialog(this)
                dialog.positiveButton(R.string.delete_cat_pos, click = {
                    if (constantCategoryName != null) {
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                // Uses constantCategoryName, the title, rather than the raw extra,
                                // so this matches the name used for the phrase query.
                                categoryPhraseViewModel.deleteCategoryPhrases(constantCategoryName!!)
                                categoryPhraseViewModel.deleteCategory(constantCategoryName!!)
                            }
                            dialog.dismiss()
                            finish()
                        }
                    }
                })
                dialog.negativeButton(R.string.delete_cat_neg, click = {
                    dialog.dismiss()
                })
                dialog.title(R.string.delete_cat_title)
                dialog.message(R.string.delete_cat_text)
                dialog.show()
                true
            }
            // Finishes this screen, then still returns the superclass result for the home item.
            android.R.id.home -> {
                finish()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only request code 1, from the save-audio action, is handled. Only the first result, the
     * write permission, is checked, and a denial shows a toast without retrying.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Sorry, you must grant permissions to save audio clips", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Called by the adapter's drag-handle callback; it throws if onCreate has not yet created
     * mItemTouchHelper.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper!!.startDrag(viewHolder)
    }
}
