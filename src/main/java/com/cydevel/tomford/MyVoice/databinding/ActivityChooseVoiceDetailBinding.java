/*
 * Binds the choose-voice-detail layout to typed fields: a select button and a RecyclerView inside
 * a ConstraintLayout root. Either inflate method builds the tree and calls bind, which confirms
 * both children exist before the private constructor runs. Because of this, a returned binding
 * never holds null. If either view is absent, bind throws a NullPointerException naming the
 * missing id.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class ActivityChooseVoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final RecyclerView voiceDetailRV;

  /**
   * Reachable only from bind, once selectButton and voiceDetailRV have both been found.
   */
  private ActivityChooseVoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton selectButton, @NonNull RecyclerView voiceDetailRV) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.voiceDetailRV = voiceDetailRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root instead of the parent, so bind searches the
    // right tree. The parent, if any, only shapes its layout params here.
    View root = inflater.inflate(R.layout.activity_choose_voice_detail, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVoiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // selectButton is looked up before voiceDetailRV, so it is the one named when both are
    // missing.
    missingId: {
      id = R.id.selectButton;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.voiceDetailRV;
      RecyclerView voiceDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (voiceDetailRV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both checks, so a root of another type fails here
      // with ClassCastException.
      return new ActivityChooseVoiceDetailBinding((ConstraintLayout) rootView, selectButton,
          voiceDetailRV);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
