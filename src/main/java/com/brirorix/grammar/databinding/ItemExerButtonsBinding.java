/*
 * Binds item_exer_buttons, whose root is a CardView containing one Button. The code inflates the
 * layout detached and adds it to the parent only when asked. It then looks up dynamicButton and
 * fails with its resource name if the button is absent.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ItemExerButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dynamicButton;

  private ItemExerButtonsBinding(@NonNull CardView rootView, @NonNull Button dynamicButton) {
    this.rootView = rootView;
    this.dynamicButton = dynamicButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the CardView's own layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ItemExerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exer_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.dynamicButton;
      // The search covers rootView's descendants but not rootView itself, so the Button must sit
      // inside the CardView.
      Button dynamicButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a CardView.
      return new ItemExerButtonsBinding((CardView) rootView, dynamicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
