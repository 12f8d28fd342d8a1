/*
 * Binds the camera screen's layout to typed fields: ten child views found by id under a
 * ConstraintLayout root. The two inflate methods turn R.layout.activity_camera into a view tree
 * and pass its root to bind. bind looks up each child in a fixed order and builds the binding only
 * if all ten are found, so no field of a returned binding is null. If one is missing, bind throws
 * with that view's resource name instead of returning a partial binding.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydevel.tomford.MyVoice.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot. Unlike the add screens, no
   * public field repeats it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyToClipboardButton;

  @NonNull
  public final AppCompatButton extractTextButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FloatingActionButton speakButton;

  @NonNull
  public final TextView textInImage;

  @NonNull
  public final MaterialCardView textInImageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FloatingActionButton torchButton;

  /**
   * Stays null-free like every other field here, since bind returns nothing until this last lookup
   * succeeds.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all ten
   * views.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView copyToClipboardButton, @NonNull AppCompatButton extractTextButton,
      @NonNull ImageView previewImage, @NonNull FloatingActionButton speakButton,
      @NonNull TextView textInImage, @NonNull MaterialCardView textInImageLayout,
      @NonNull TextView title, @NonNull FloatingActionButton torchButton,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.close = close;
    this.copyToClipboardButton = copyToClipboardButton;
    this.extractTextButton = extractTextButton;
    this.previewImage = previewImage;
    this.speakButton = speakButton;
    this.textInImage = textInImage;
    this.textInImageLayout = textInImageLayout;
    this.title = title;
    this.torchButton = torchButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, because with attachToRoot true it would return the
    // parent and bind would receive the wrong view. The parent, when given, still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ten lookups run in field order, and the first null ends the block. Example: if torchButton
    // and viewFinder are both absent, the loop of checks stops at torchButton and only that id
    // reaches the message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copyToClipboardButton;
      ImageView copyToClipboardButton = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboardButton == null) {
        break missingId;
      }

      id = R.id.extractTextButton;
      AppCompatButton extractTextButton = ViewBindings.findChildViewById(rootView, id);
      if (extractTextButton == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.speakButton;
      FloatingActionButton speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.textInImage;
      TextView textInImage = ViewBindings.findChildViewById(rootView, id);
      if (textInImage == null) {
        break missingId;
      }

      id = R.id.textInImageLayout;
      MaterialCardView textInImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInImageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.torchButton;
      FloatingActionButton torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups succeed, so a root of the
      // wrong type throws ClassCastException rather than the missing-view error.
      return new ActivityCameraBinding((ConstraintLayout) rootView, close, copyToClipboardButton,
          extractTextButton, previewImage, speakButton, textInImage, textInImageLayout, title,
          torchButton, viewFinder);
    }
    // Reached only by a break. id then holds the last id assigned, which is the one whose lookup
    // failed, and getResourceName expands it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
