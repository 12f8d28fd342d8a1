/*
 * Holds the views of the activity_premium1 layout: a ConstraintLayout root and fourteen more
 * fields, thirteen found by id under the root and one, rootConstraint, that is the root itself.
 * inflate builds the tree from the layout and passes it to bind, and bind can also be called on a
 * tree that already exists. bind looks up each view in a fixed order and calls the private
 * constructor only when all are found, so no field of an instance is ever null. A missing view
 * ends the lookup and raises a NullPointerException carrying that view's resource name.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class ActivityPremium1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatTextView feature1;

  @NonNull
  public final AppCompatTextView feature2;

  @NonNull
  public final AppCompatTextView feature3;

  @NonNull
  public final AppCompatTextView feature4;

  @NonNull
  public final AppCompatButton offerButton;

  @NonNull
  public final ConstraintLayout offerButtonConstraint;

  @NonNull
  public final AppCompatImageView premiumIcon;

  /**
   * Same object as rootView and getRoot(); bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatImageView tickIcon1;

  @NonNull
  public final AppCompatImageView tickIcon2;

  @NonNull
  public final AppCompatImageView tickIcon3;

  @NonNull
  public final AppCompatImageView tickIcon4;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as
   * rootConstraint.
   */
  private ActivityPremium1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buyButton, @NonNull AppCompatTextView feature1,
      @NonNull AppCompatTextView feature2, @NonNull AppCompatTextView feature3,
      @NonNull AppCompatTextView feature4, @NonNull AppCompatButton offerButton,
      @NonNull ConstraintLayout offerButtonConstraint, @NonNull AppCompatImageView premiumIcon,
      @NonNull ConstraintLayout rootConstraint, @NonNull AppCompatImageView tickIcon1,
      @NonNull AppCompatImageView tickIcon2, @NonNull AppCompatImageView tickIcon3,
      @NonNull AppCompatImageView tickIcon4, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.offerButton = offerButton;
    this.offerButtonConstraint = offerButtonConstraint;
    this.premiumIcon = premiumIcon;
    this.rootConstraint = rootConstraint;
    this.tickIcon1 = tickIcon1;
    this.tickIcon2 = tickIcon2;
    this.tickIcon3 = tickIcon3;
    this.tickIcon4 = tickIcon4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremium1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated with no container to supply layout params, and it is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremium1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens in the next step, which dereferences
    // parent, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremium1Binding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported below.
    int id;
    // The order of these lookups decides which id is reported: if premiumIcon and title are both
    // absent, the break happens at premiumIcon and title is never looked up.
    missingId: {
      id = R.id.buyButton;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.feature1;
      AppCompatTextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      AppCompatTextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      AppCompatTextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      AppCompatTextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.offerButton;
      AppCompatButton offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offerButtonConstraint;
      ConstraintLayout offerButtonConstraint = ViewBindings.findChildViewById(rootView, id);
      if (offerButtonConstraint == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // This cast comes after the premiumIcon check, so a root that is not a ConstraintLayout
      // throws ClassCastException here only once the first eight views were found.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.tickIcon1;
      AppCompatImageView tickIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon1 == null) {
        break missingId;
      }

      id = R.id.tickIcon2;
      AppCompatImageView tickIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon2 == null) {
        break missingId;
      }

      id = R.id.tickIcon3;
      AppCompatImageView tickIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon3 == null) {
        break missingId;
      }

      id = R.id.tickIcon4;
      AppCompatImageView tickIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon4 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the one above has succeeded.
      return new ActivityPremium1Binding((ConstraintLayout) rootView, buyButton, feature1,
          feature2, feature3, feature4, offerButton, offerButtonConstraint, premiumIcon,
          rootConstraint, tickIcon1, tickIcon2, tickIcon3, tickIcon4, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
