/*
 * Gives typed access to the views of the add-phrase layout: a clear button, an error text, a save
 * button, a text entry and the coordinator layout that is the root. Inflating goes through bind,
 * which checks each required child by id before the private constructor runs. A returned binding
 * therefore never carries a null field, and a layout lacking any of these views fails at once with
 * the missing id's name.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydevel.tomford.MyVoice.R;
import com.cydevel.tomford.MyVoice.utils.MyEditText;

public final class ActivityAddPhraseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as coordLayout, because bind fills both from one
   * cast of the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton clearButton;

  /**
   * Filled from the root view itself rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final AppCompatTextView phraseError;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final MyEditText textEntryET;

  /**
   * Only bind calls this, once all four lookups have returned non-null views.
   */
  private ActivityAddPhraseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton clearButton, @NonNull CoordinatorLayout coordLayout,
      @NonNull AppCompatTextView phraseError, @NonNull FloatingActionButton saveButton,
      @NonNull MyEditText textEntryET) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.coordLayout = coordLayout;
    this.phraseError = phraseError;
    this.saveButton = saveButton;
    this.textEntryET = textEntryET;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the new root for bind to search
    // rather than the parent. addView then does the attaching.
    View root = inflater.inflate(R.layout.activity_add_phrase, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhraseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves the failing id behind. If phraseError
    // and textEntryET are both missing, the message names phraseError, the earlier one.
    missingId: {
      id = R.id.clearButton;
      FloatingActionButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // Casting here means a root that is not a CoordinatorLayout throws ClassCastException before
      // phraseError is even looked up.
      CoordinatorLayout coordLayout = (CoordinatorLayout) rootView;

      id = R.id.phraseError;
      AppCompatTextView phraseError = ViewBindings.findChildViewById(rootView, id);
      if (phraseError == null) {
        break missingId;
      }

      id = R.id.saveButton;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textEntryET;
      MyEditText textEntryET = ViewBindings.findChildViewById(rootView, id);
      if (textEntryET == null) {
        break missingId;
      }

      return new ActivityAddPhraseBinding((CoordinatorLayout) rootView, clearButton, coordLayout,
          phraseError, saveButton, textEntryET);
    }
    // The exception carries the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
