/*
 * Gives typed access to the views of the activity_activate layout: both inflate overloads build
 * the view tree and hand its root to bind, which finds payNowButton and phoneNumberInput by id.
 * The constructor is private and called only from bind, so an instance exists only when every
 * lookup succeeded, and its final fields never change afterwards.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ActivityActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final EditText phoneNumberInput;

  private ActivityActivateBinding(@NonNull LinearLayout rootView, @NonNull Button payNowButton,
      @NonNull EditText phoneNumberInput) {
    this.rootView = rootView;
    this.payNowButton = payNowButton;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and the new
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // the parent only supplies layout parameters, and attaching, when asked, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      id = R.id.payNowButton;
      Button payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // Reached only when both lookups found their view; the cast requires the layout's root to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityActivateBinding((LinearLayout) rootView, payNowButton, phoneNumberInput);
    }
    // Only the first missing id is named, for example "com.brirorix.grammar:id/payNowButton",
    // even if phoneNumberInput is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
