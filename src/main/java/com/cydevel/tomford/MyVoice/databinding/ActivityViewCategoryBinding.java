/*
 * Holds the views of the activity_view_category layout: a ConstraintLayout root with a button, a
 * text view, a CardView, a RecyclerView and a FloatingActionButton found by id. inflate builds the
 * tree from the layout and passes it to bind, which checks each id in field order. Only when all
 * five exist does bind call the private constructor. The first missing one ends the checks and is
 * reported by resource name in a NullPointerException.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydevel.tomford.MyVoice.R;

public final class ActivityViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addPhraseEmptyStateButton;

  @NonNull
  public final AppCompatTextView emptyState;

  @NonNull
  public final CardView emptyStateCard;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView.
   */
  @NonNull
  public final RecyclerView phrasesRv;

  @NonNull
  public final FloatingActionButton stopFAB;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityViewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addPhraseEmptyStateButton, @NonNull AppCompatTextView emptyState,
      @NonNull CardView emptyStateCard, @NonNull RecyclerView phrasesRv,
      @NonNull FloatingActionButton stopFAB) {
    this.rootView = rootView;
    this.addPhraseEmptyStateButton = addPhraseEmptyStateButton;
    this.emptyState = emptyState;
    this.emptyStateCard = emptyStateCard;
    this.phrasesRv = phrasesRv;
    this.stopFAB = stopFAB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false; the root is added to parent next if requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported below.
    int id;
    // With emptyStateCard and stopFAB both missing, the break happens at emptyStateCard, id is
    // left at R.id.emptyStateCard, and stopFAB is not looked up.
    missingId: {
      id = R.id.addPhraseEmptyStateButton;
      AppCompatButton addPhraseEmptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhraseEmptyStateButton == null) {
        break missingId;
      }

      id = R.id.emptyState;
      AppCompatTextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateCard;
      CardView emptyStateCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCard == null) {
        break missingId;
      }

      id = R.id.phrasesRv;
      RecyclerView phrasesRv = ViewBindings.findChildViewById(rootView, id);
      if (phrasesRv == null) {
        break missingId;
      }

      id = R.id.stopFAB;
      FloatingActionButton stopFAB = ViewBindings.findChildViewById(rootView, id);
      if (stopFAB == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityViewCategoryBinding((ConstraintLayout) rootView,
          addPhraseEmptyStateButton, emptyState, emptyStateCard, phrasesRv, stopFAB);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
