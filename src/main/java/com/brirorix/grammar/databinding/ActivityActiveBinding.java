/*
 * Gives typed access to the views of the activity_active layout: inflate builds the view tree and
 * bind finds nextFeatureButton and welcomeText beneath its root. bind either returns a binding
 * holding both views and the RelativeLayout root, or throws naming the first view it could not
 * find; the private constructor is reachable only through bind.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ActivityActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final like welcomeText: callers read the view directly, and bind only constructs
   * the binding after finding it, so it is never null.
   */
  @NonNull
  public final Button nextFeatureButton;

  @NonNull
  public final TextView welcomeText;

  private ActivityActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nextFeatureButton, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.nextFeatureButton = nextFeatureButton;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      id = R.id.nextFeatureButton;
      Button nextFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (nextFeatureButton == null) {
        break missingId;
      }

      // welcomeText is looked up only after nextFeatureButton was found, so its absence is
      // reported only when the button exists.
      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new ActivityActiveBinding((RelativeLayout) rootView, nextFeatureButton, welcomeText);
    }
    // getResourceName returns "package:id/name", so a missing welcomeText gives "Missing required
    // view with ID: com.brirorix.grammar:id/welcomeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
