/*
 * Holds typed references to the views of the add-category layout, so callers reach them without
 * repeated id lookups. Both inflate methods build the tree from R.layout.activity_add_category and
 * pass its root to bind. bind finds each required child by id and only then calls the private
 * constructor, so every field of a returned binding is non-null. Callers may also call bind on a
 * tree they inflated themselves, and it throws if any expected view is absent.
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

public final class ActivityAddCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind stores this same object in
   * coordLayout as well, so the two fields name one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView categoryError;

  @NonNull
  public final FloatingActionButton clearButton;

  /**
   * Not looked up by id: bind casts the root itself, so this is the very object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final MyEditText textEntryET;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityAddCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView categoryError, @NonNull FloatingActionButton clearButton,
      @NonNull CoordinatorLayout coordLayout, @NonNull FloatingActionButton saveButton,
      @NonNull MyEditText textEntryET) {
    this.rootView = rootView;
    this.categoryError = categoryError;
    this.clearButton = clearButton;
    this.coordLayout = coordLayout;
    this.saveButton = saveButton;
    this.textEntryET = textEntryET;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the new root and bind would search the wrong view. The parent still supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported: if both clearButton and saveButton are absent, the message names clearButton.
    missingId: {
      id = R.id.categoryError;
      AppCompatTextView categoryError = ViewBindings.findChildViewById(rootView, id);
      if (categoryError == null) {
        break missingId;
      }

      id = R.id.clearButton;
      FloatingActionButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root is taken as the coordinator layout, so a root of another type throws
      // ClassCastException here, before saveButton is checked.
      CoordinatorLayout coordLayout = (CoordinatorLayout) rootView;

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

      return new ActivityAddCategoryBinding((CoordinatorLayout) rootView, categoryError, clearButton,
          coordLayout, saveButton, textEntryET);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
