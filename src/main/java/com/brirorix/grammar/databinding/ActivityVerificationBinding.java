/*
 * Binds one inflated payment-verification layout to typed view references. The layout is built
 * either through one of the inflate overloads, which inflate the layout and then call bind, or by
 * passing an already inflated view to bind directly. bind looks up every required child view in a
 * fixed order and stops at the first one that is absent. It then throws with that view's resource
 * name, so a returned binding never holds a null field. The object keeps no state beyond these
 * final references and the root view, which getRoot returns.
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

import com.google.android.material.button.MaterialButton;
import com.brirorix.grammar.R;

/**
 * Each public field is final and assigned once in the constructor, so callers can keep the binding
 * as long as they keep the view tree it points into.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton while the other payment buttons are plain Button. The lookup
   * assigns whatever view carries this id, so the layout's view must be a MaterialButton or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton airtelMoneyBtn;

  @NonNull
  public final Button azamPesaBtn;

  /**
   * Looked up like any other required view, so the layout must contain a view with this id even if
   * no caller reads the field.
   */
  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final Button haloPesaBtn;

  @NonNull
  public final Button mPesaBtn;

  @NonNull
  public final Button mixxBtn;

  @NonNull
  public final TextView paymentAssistance;

  @NonNull
  public final TextView paymentHintTitle;

  @NonNull
  public final CardView paymentInstructionCard;

  @NonNull
  public final TextView paymentInstructions;

  @NonNull
  public final TextView paymentNetwork;

  @NonNull
  public final TextView paymentNumberHint;

  /**
   * The four plan labels and the four price labels each come from their own distinct id, numbered
   * 1 to 4; none share an id.
   */
  @NonNull
  public final TextView paymentPlan1;

  @NonNull
  public final TextView paymentPlan2;

  @NonNull
  public final TextView paymentPlan3;

  @NonNull
  public final TextView paymentPlan4;

  @NonNull
  public final TextView paymentPlanHint;

  @NonNull
  public final TextView paymentPlanTitle;

  @NonNull
  public final TextView paymentPrice1;

  @NonNull
  public final TextView paymentPrice2;

  @NonNull
  public final TextView paymentPrice3;

  @NonNull
  public final TextView paymentPrice4;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final Button selcomLipa;

  @NonNull
  public final Button tPesaBtn;

  @NonNull
  public final LinearLayout topRow;

  /**
   * Private, so the only way to obtain an instance is through bind, which reaches this call only
   * after all 26 lookups have returned non-null views.
   */
  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton airtelMoneyBtn, @NonNull Button azamPesaBtn,
      @NonNull LinearLayout bottomRow, @NonNull Button haloPesaBtn, @NonNull Button mPesaBtn,
      @NonNull Button mixxBtn, @NonNull TextView paymentAssistance,
      @NonNull TextView paymentHintTitle, @NonNull CardView paymentInstructionCard,
      @NonNull TextView paymentInstructions, @NonNull TextView paymentNetwork,
      @NonNull TextView paymentNumberHint, @NonNull TextView paymentPlan1,
      @NonNull TextView paymentPlan2, @NonNull TextView paymentPlan3, @NonNull TextView paymentPlan4,
      @NonNull TextView paymentPlanHint, @NonNull TextView paymentPlanTitle,
      @NonNull TextView paymentPrice1, @NonNull TextView paymentPrice2, @NonNull TextView paymentPrice3,
      @NonNull TextView paymentPrice4, @NonNull TextView paymentTitle, @NonNull Button selcomLipa,
      @NonNull Button tPesaBtn, @NonNull LinearLayout topRow) {
    this.rootView = rootView;
    this.airtelMoneyBtn = airtelMoneyBtn;
    this.azamPesaBtn = azamPesaBtn;
    this.bottomRow = bottomRow;
    this.haloPesaBtn = haloPesaBtn;
    this.mPesaBtn = mPesaBtn;
    this.mixxBtn = mixxBtn;
    this.paymentAssistance = paymentAssistance;
    this.paymentHintTitle = paymentHintTitle;
    this.paymentInstructionCard = paymentInstructionCard;
    this.paymentInstructions = paymentInstructions;
    this.paymentNetwork = paymentNetwork;
    this.paymentNumberHint = paymentNumberHint;
    this.paymentPlan1 = paymentPlan1;
    this.paymentPlan2 = paymentPlan2;
    this.paymentPlan3 = paymentPlan3;
    this.paymentPlan4 = paymentPlan4;
    this.paymentPlanHint = paymentPlanHint;
    this.paymentPlanTitle = paymentPlanTitle;
    this.paymentPrice1 = paymentPrice1;
    this.paymentPrice2 = paymentPrice2;
    this.paymentPrice3 = paymentPrice3;
    this.paymentPrice4 = paymentPrice4;
    this.paymentTitle = paymentTitle;
    this.selcomLipa = selcomLipa;
    this.tPesaBtn = tPesaBtn;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params from, so the root's own
    // layout attributes are not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when asked to attach. Adding the view separately keeps root pointing at the
    // layout itself, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // The root is already in the parent's hierarchy at this point when attaching, so a failure in
    // bind leaves it added.
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error message can name it.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call. The lookups run
    // in the order written, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.airtelMoneyBtn;
      // findChildViewById searches the views below rootView. Its result is assigned to the
      // declared view type, so a view with the right id but an incompatible class fails here with
      // a ClassCastException rather than being reported as missing.
      MaterialButton airtelMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (airtelMoneyBtn == null) {
        break missingId;
      }

      id = R.id.azamPesaBtn;
      Button azamPesaBtn = ViewBindings.findChildViewById(rootView, id);
      if (azamPesaBtn == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.haloPesaBtn;
      Button haloPesaBtn = ViewBindings.findChildViewById(rootView, id);
      if (haloPesaBtn == null) {
        break missingId;
      }

      id = R.id.mPesaBtn;
      Button mPesaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPesaBtn == null) {
        break missingId;
      }

      id = R.id.mixxBtn;
      Button mixxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mixxBtn == null) {
        break missingId;
      }

      id = R.id.paymentAssistance;
      TextView paymentAssistance = ViewBindings.findChildViewById(rootView, id);
      if (paymentAssistance == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, while the fields are all camelCase.
      // Renaming an id in the layout must be matched here, or the lookup fails at runtime.
      id = R.id.payment_hint_title;
      TextView paymentHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentHintTitle == null) {
        break missingId;
      }

      id = R.id.paymentInstructionCard;
      CardView paymentInstructionCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionCard == null) {
        break missingId;
      }

      id = R.id.paymentInstructions;
      TextView paymentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructions == null) {
        break missingId;
      }

      id = R.id.paymentNetwork;
      TextView paymentNetwork = ViewBindings.findChildViewById(rootView, id);
      if (paymentNetwork == null) {
        break missingId;
      }

      id = R.id.payment_number_hint;
      TextView paymentNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumberHint == null) {
        break missingId;
      }

      id = R.id.payment_plan1;
      TextView paymentPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlan1 == null) {
        break missingId;
      }

      id = R.id.payment_plan2;
      TextView paymentPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlan2 == null) {
        break missingId;
      }

      id = R.id.payment_plan3;
      TextView paymentPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlan3 == null) {
        break missingId;
      }

      id = R.id.payment_plan4;
      TextView paymentPlan4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlan4 == null) {
        break missingId;
      }

      id = R.id.payment_plan_hint;
      TextView paymentPlanHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanHint == null) {
        break missingId;
      }

      id = R.id.payment_plan_title;
      TextView paymentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanTitle == null) {
        break missingId;
      }

      id = R.id.payment_price1;
      TextView paymentPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice1 == null) {
        break missingId;
      }

      id = R.id.payment_price2;
      TextView paymentPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice2 == null) {
        break missingId;
      }

      id = R.id.payment_price3;
      TextView paymentPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice3 == null) {
        break missingId;
      }

      id = R.id.payment_price4;
      TextView paymentPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice4 == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.selcomLipa;
      Button selcomLipa = ViewBindings.findChildViewById(rootView, id);
      if (selcomLipa == null) {
        break missingId;
      }

      id = R.id.tPesaBtn;
      Button tPesaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tPesaBtn == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return means all lookups above succeeded.
      id = R.id.topRow;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // The cast applies to the view that was passed in, not to a searched child, so bind only
      // accepts a tree whose top view is a LinearLayout.
      return new ActivityVerificationBinding((LinearLayout) rootView, airtelMoneyBtn, azamPesaBtn,
          bottomRow, haloPesaBtn, mPesaBtn, mixxBtn, paymentAssistance, paymentHintTitle,
          paymentInstructionCard, paymentInstructions, paymentNetwork, paymentNumberHint,
          paymentPlan1, paymentPlan2, paymentPlan3, paymentPlan4, paymentPlanHint, paymentPlanTitle,
          paymentPrice1, paymentPrice2, paymentPrice3, paymentPrice4, paymentTitle, selcomLipa,
          tPesaBtn, topRow);
    }
    // Reached only through a break. For example, if payment_plan3 is absent, id still holds
    // R.id.payment_plan3 and getResourceName turns it into a package-qualified name such as one
    // ending in id/payment_plan3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the NonNull contract on bind holds. Callers see the
    // failure at bind time rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
