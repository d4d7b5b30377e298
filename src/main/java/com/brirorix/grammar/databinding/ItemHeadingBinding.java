/*
 * Binds item_heading, whose whole layout is one TextView. bind does no child lookup and exposes
 * the root twice: through getRoot and as headingText.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirorix.grammar.R;

public final class ItemHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headingText;

  private ItemHeadingBinding(@NonNull TextView rootView, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a binding from holding null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a TextView. headingText and
    // the root are one object.
    TextView headingText = (TextView) rootView;

    return new ItemHeadingBinding((TextView) rootView, headingText);
  }
}
