/*
 * Gives typed access to the views of the activity_activation layout. The inflate overloads create
 * the view tree and pass its root to bind, which looks up activateButton, activationCodeInput and
 * phoneNumberInput in that order and stops at the first one not found. Only bind calls the private
 * constructor, so each instance holds three non-null views plus the RelativeLayout root returned
 * by getRoot.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ActivityActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final EditText activationCodeInput;

  @NonNull
  public final EditText phoneNumberInput;

  private ActivityActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activateButton, @NonNull EditText activationCodeInput,
      @NonNull EditText phoneNumberInput) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activationCodeInput = activationCodeInput;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters written on the layout's root element are not applied,
    // and the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value the
    // inflated root, which bind needs, instead of the parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several views are
      // missing; here activateButton is checked first, so its absence hides any later gaps.
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activationCodeInput;
      EditText activationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      return new ActivityActivationBinding((RelativeLayout) rootView, activateButton,
          activationCodeInput, phoneNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
