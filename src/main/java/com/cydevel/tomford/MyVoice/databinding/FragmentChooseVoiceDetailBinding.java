/*
 * Wraps the choose-voice-detail layout: a ConstraintLayout root with a select button and a
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and either returns a binding with every view filled in or throws, so an existing
 * instance never holds a null view.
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

public final class FragmentChooseVoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final RecyclerView voiceDetailRV;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private FragmentChooseVoiceDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChooseVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that suit it, while attaching is left to
    // the next step; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_voice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseVoiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentChooseVoiceDetailBinding((ConstraintLayout) rootView, selectButton,
          voiceDetailRV);
    }
    // getResourceName turns the int id into its resource name, so a missing voiceDetailRV is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
