/*
 * Binds the locale-choice onboarding layout: a ConstraintLayout root holding a localeRV list and
 * the onboarding title and description texts. Its fields match the language-choice binding, but it
 * inflates fragment_onboarding_choose_locale, so the two classes are not interchangeable. inflate
 * always passes the new tree to bind. bind checks the list, then the description, then the title,
 * and fails on the first one missing.
 */
package com.cydevel.tomford.MyVoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.tomford.MyVoice.R;

public final class FragmentOnboardingChooseLocaleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView localeRV;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  private FragmentOnboardingChooseLocaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView localeRV, @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.localeRV = localeRV;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChooseLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingChooseLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the ConstraintLayout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_choose_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChooseLocaleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.localeRV;
      RecyclerView localeRV = ViewBindings.findChildViewById(rootView, id);
      if (localeRV == null) {
        break missingId;
      }

      // Looked up by the shared text_onboarding_description id and stored under the camel case
      // field name.
      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentOnboardingChooseLocaleBinding((ConstraintLayout) rootView, localeRV,
          textOnboardingDescription, textOnboardingTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
