/*
 * Binds one list item whose root is a MaterialCardView holding a highlight view, an inner
 * ConstraintLayout, a drag handle image and a locale name text. inflate creates the tree from
 * category_item, and bind resolves each child by ID into public final fields. bind throws a
 * NullPointerException on the first child it cannot find. Binding once per inflated item gives
 * callers the children without repeated lookups.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydevel.tomford.MyVoice.R;

/**
 * A view binding class for the layout file res/layout/category_item.xml.
 */
public final class CategoryItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final View catHighlight;

  public final ConstraintLayout categoryConstraint;

  public final AppCompatImageView dragHandle;

  public final AppCompatTextView localeName;

  private CategoryItemBinding(MaterialCardView rootView, View catHighlight,
      ConstraintLayout categoryConstraint, AppCompatImageView dragHandle,
      AppCompatTextView localeName) {
    this.rootView = rootView;
    this.catHighlight = catHighlight;
    this.categoryConstraint = categoryConstraint;
    this.dragHandle = dragHandle;
    this.localeName = localeName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   */
  public static CategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to {@code parent} if {@code attachToParent} is set, and binds
   * its views.
   */
  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root, which bind needs. The
    // parent, if given, only supplies layout params until the explicit addView. attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views below {@code rootView}; throws if a required view is missing.
   */
  public static CategoryItemBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical field order, and the first null breaks out with id set to that
    // view's ID. For example, a layout lacking dragHandle reports the resource name of
    // R.id.dragHandle.
    missingId: {
      id = R.id.catHighlight;
      View catHighlight = ViewBindings.findChildViewById(rootView, id);
      if (catHighlight == null) {
        break missingId;
      }

      id = R.id.categoryConstraint;
      ConstraintLayout categoryConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryConstraint == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      AppCompatImageView dragHandle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.localeName;
      AppCompatTextView localeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (localeName == null) {
        break missingId;
      }

      // The root cast is done only after all four children are found, so a root that is not a card
      // fails here with ClassCastException.
      return new CategoryItemBinding((MaterialCardView) rootView, catHighlight, categoryConstraint,
          dragHandle, localeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
