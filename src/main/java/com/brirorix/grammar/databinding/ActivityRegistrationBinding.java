/*
 * Gives typed references to the five views of the activity_registration layout: a login button, a
 * register button, a phone number input, a PIN input and a progress bar. inflate builds the layout
 * and passes its root to bind, which resolves each id in order. A missing view stops bind with a
 * NullPointerException naming that view's id, and getRoot returns the top LinearLayout.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

/**
 * Every field is final and non-null, because instances are built only by bind after all five
 * lookups succeed.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final EditText pinNumberInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull EditText phoneNumberInput, @NonNull EditText pinNumberInput,
      @NonNull ProgressBar progressBar, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.phoneNumberInput = phoneNumberInput;
    this.pinNumberInput = pinNumberInput;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the return value is the layout root. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks loginButton, phoneNumberInput, pinNumberInput, progressBar and registerButton in that
    // order. If only pinNumberInput is absent, the first two lookups succeed and id is left
    // holding R.id.pinNumberInput.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.pinNumberInput;
      EditText pinNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (pinNumberInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level view type throws a
      // ClassCastException here.
      return new ActivityRegistrationBinding((LinearLayout) rootView, loginButton, phoneNumberInput,
          pinNumberInput, progressBar, registerButton);
    }
    // Runs only after a break, and turns the failing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
