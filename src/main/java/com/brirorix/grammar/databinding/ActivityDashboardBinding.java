/*
 * Gives typed access to the views of the activity_dashboard layout: three buttons, the
 * daysRemaining text and the paidCard and unpaidCard cards, under a LinearLayout root. The inflate
 * overloads build the view tree and hand its root to bind, which finds the six views in a fixed
 * order and either returns a binding or throws naming the first absent id. The constructor is
 * private and used only by bind, so every field of an instance is non-null.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnUpdatePremium;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView daysRemaining;

  /**
   * paidCard and unpaidCard are two separate CardView fields, and both ids must resolve for bind
   * to succeed.
   */
  @NonNull
  public final CardView paidCard;

  @NonNull
  public final CardView unpaidCard;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnUpdatePremium, @NonNull Button btnUpgrade,
      @NonNull TextView daysRemaining, @NonNull CardView paidCard, @NonNull CardView unpaidCard) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnUpdatePremium = btnUpdatePremium;
    this.btnUpgrade = btnUpgrade;
    this.daysRemaining = daysRemaining;
    this.paidCard = paidCard;
    this.unpaidCard = unpaidCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; the parent
    // only supplies layout parameters, and the requested attach is done with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with resource id 'id' is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, btnLogout first and unpaidCard last, so the first absent
      // view in this order is the one reported.
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpdatePremium;
      Button btnUpdatePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePremium == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.daysRemaining;
      TextView daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.paidCard;
      CardView paidCard = ViewBindings.findChildViewById(rootView, id);
      if (paidCard == null) {
        break missingId;
      }

      id = R.id.unpaidCard;
      CardView unpaidCard = ViewBindings.findChildViewById(rootView, id);
      if (unpaidCard == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityDashboardBinding((LinearLayout) rootView, btnLogout, btnUpdatePremium,
          btnUpgrade, daysRemaining, paidCard, unpaidCard);
    }
    // getResourceName turns the int id back into its full name, so a missing unpaidCard reads
    // "Missing required view with ID: com.brirorix.grammar:id/unpaidCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
