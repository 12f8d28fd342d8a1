/*
 * The categories, in their stored order. A tap opens the category's screen; dragging a row by its
 * handle reorders the list and stores the swapped order values. The toolbar's add item, and the
 * empty state's button when there are no categories, open the add-category screen.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.CategoriesAdapter
import com.cydevel.tomford.MyVoice.adapters.CategoryAction
import com.cydevel.tomford.MyVoice.adapters.SimpleItemTouchHelperCallback
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.viewmodels.CategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * CategoriesFragment extends Fragment rather than BaseFragment, so it has no preferencesHelper and
 * does not use the clear or keyboard helpers; its injection and view model factory come from
 * Hilt_CategoriesFragment.
 */
@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment() {

    /**
     * Made through the Hilt factory that Hilt_CategoriesFragment returns from
     * getDefaultViewModelProviderFactory, and kept for as long as this fragment lives, across view
     * rebuilds.
     */
    private val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * Exists only while there is a view: set in onViewCreated and cleared in onDestroyView. The
     * adapter's onDragStart reads it with ?., so a drag request with no helper does nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoriesRV = view.findViewById<RecyclerView>(R.id.categoriesRV)
        val emptyStateCard = view.findViewById<View>(R.id.emptyStateCard)
        val addCategoryButton = view.findViewById<View>(R.id.addCategoryEmptyStateButton)

        // A click passes on only its action. Drag start hands the row's holder to the touch
        // helper, and each move hands over the reordered list to be stored.
        val adapter = CategoriesAdapter(
            onItemClick = { _, action, _ -> onCategoryAction(action) },
            onDragStart = { holder -> itemTouchHelper?.startDrag(holder) },
            onItemMoved = { categories -> storeOrder(categories) }
        )
        // RecyclerView refuses to change stable ids once the adapter has observers, so this has to
        // come before the adapter is set on the list below.
        adapter.setHasStableIds(true)
        categoriesRV.layoutManager = LinearLayoutManager(requireContext())
        categoriesRV.adapter = adapter
        // Built after the adapter because the callback wraps it, and kept in the field so the
        // onDragStart lambda above can reach it.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter)).also {
            it.attachToRecyclerView(categoriesRV)
        }

        // toMutableList gives the adapter a new list, so reordering rows does not change the list
        // the LiveData holds; an empty table shows the empty state card and hides it again once a
        // category exists.
        categoryViewModel.allCategories.observe(viewLifecycleOwner) { categories ->
            adapter.submitList(categories.toMutableList())
            emptyStateCard.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
        }

        addCategoryButton.setOnClickListener { openAddCategory() }

        // The add item comes from the phrase menu resource and does the same as the empty state's
        // button.
        addToolbarMenu(R.menu.menu_add_phrase, R.id.addPhrase to { openAddCategory() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old helper stays attached to the destroyed RecyclerView, so it is dropped here and a
        // new one is made in the next onViewCreated.
        itemTouchHelper = null
    }

    /**
     * Select opens the category by name. Clear stores the order of the LiveData's current list
     * again, and does nothing while no list has arrived yet.
     */
    private fun onCategoryAction(action: CategoryAction) {
        when (action) {
            is CategoryAction.Select -> findNavController().navigate(
                CategoriesFragmentDirections.actionCategoriesToViewCategory(action.categoryName)
            )
            CategoryAction.Clear -> categoryViewModel.allCategories.value?.let { storeOrder(it) }
        }
    }

    /**
     * Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
     * destroyed.
     */
    private fun storeOrder(categories: List<Category>) {
        viewLifecycleOwner.lifecycleScope.launch {
            categoryViewModel.updateAll(categories)
        }
    }

    private fun openAddCategory() {
        findNavController().navigate(CategoriesFragmentDirections.actionCategoriesToAddCategory())
    }
}
