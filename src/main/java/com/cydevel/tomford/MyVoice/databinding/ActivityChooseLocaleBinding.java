/*
 * Exposes the choose-locale layout as two typed fields, a RecyclerView and a TextView, under a
 * ConstraintLayout root. Inflating always ends in bind, which requires both children before
 * constructing the binding, so neither field is ever null. A missing child makes bind throw with
 * that child's resource name.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class ActivityChooseLocaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView localeRV;

  @NonNull
  public final TextView noVoicesTV;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityChooseLocaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView localeRV, @NonNull TextView noVoicesTV) {
    this.rootView = rootView;
    this.localeRV = localeRV;
    this.noVoicesTV = noVoicesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // localeRV is checked first, so if both views are missing the message names localeRV.
    missingId: {
      id = R.id.localeRV;
      RecyclerView localeRV = ViewBindings.findChildViewById(rootView, id);
      if (localeRV == null) {
        break missingId;
      }

      id = R.id.noVoicesTV;
      TextView noVoicesTV = ViewBindings.findChildViewById(rootView, id);
      if (noVoicesTV == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // both lookups pass.
      return new ActivityChooseLocaleBinding((ConstraintLayout) rootView, localeRV, noVoicesTV);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
