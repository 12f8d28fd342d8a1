/*
 * Binds the paywall dialog layout: four benefit texts each with an image, a title, a description,
 * a close image button, and purchaseButton and restoreButton. inflate builds dialog_paywall, and
 * bind resolves all thirteen children by ID before constructing the binding, so a caller gets
 * either every field non-null or an exception. The fields are public and final, so callers read
 * them directly and cannot replace them.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

/**
 * A view binding class for the layout file res/layout/dialog_paywall.xml.
 */
public final class DialogPaywallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * benefitN pairs with imageN by number only; nothing in this class links them.
   */
  public final TextView benefit1;

  public final TextView benefit2;

  public final TextView benefit3;

  public final TextView benefit4;

  public final ImageButton closeButton;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final TextView paywallDescription;

  public final TextView paywallTitle;

  public final AppCompatButton purchaseButton;

  public final AppCompatButton restoreButton;

  /**
   * Private, so instances come only from bind, which passes only views it has located and checked
   * for null.
   */
  private DialogPaywallBinding(ConstraintLayout rootView, TextView benefit1,
      TextView benefit2, TextView benefit3, TextView benefit4,
      ImageButton closeButton, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, TextView paywallDescription,
      TextView paywallTitle, AppCompatButton purchaseButton,
      AppCompatButton restoreButton) {
    this.rootView = rootView;
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.closeButton = closeButton;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.paywallDescription = paywallDescription;
    this.paywallTitle = paywallTitle;
    this.purchaseButton = purchaseButton;
    this.restoreButton = restoreButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds its views.
   */
  public static DialogPaywallBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params and nothing attached; the result is a
    // free-standing view tree.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to {@code parent} if {@code attachToParent} is set, and binds
   * its views.
   */
  public static DialogPaywallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself rather than the parent,
    // which bind requires. addView then attaches it explicitly, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views below {@code rootView}; throws if a required view is missing.
   */
  public static DialogPaywallBinding bind(View rootView) {
    int id;
    // Lookups follow alphabetical field order, and a break leaves id at the view that was not
    // found. For example, a layout with benefit1 to benefit4 but no closeButton stops at the fifth
    // lookup with id equal to R.id.closeButton, and the images and buttons after it are never
    // searched.
    missingId: {
      id = R.id.benefit1;
      TextView benefit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefit1 == null) {
        break missingId;
      }

      id = R.id.benefit2;
      TextView benefit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefit2 == null) {
        break missingId;
      }

      id = R.id.benefit3;
      TextView benefit3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefit3 == null) {
        break missingId;
      }

      id = R.id.benefit4;
      TextView benefit4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefit4 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.paywallDescription;
      TextView paywallDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paywallDescription == null) {
        break missingId;
      }

      id = R.id.paywallTitle;
      TextView paywallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      AppCompatButton restoreButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all thirteen children were found.
      return new DialogPaywallBinding((ConstraintLayout) rootView, benefit1, benefit2, benefit3,
          benefit4, closeButton, image1, image2, image3, image4, paywallDescription, paywallTitle,
          purchaseButton, restoreButton);
    }
    // Reached only through a break. getResourceName renders the failed ID as its
    // package:type/entry name for the message, and a NullPointerException is thrown rather than a
    // more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
