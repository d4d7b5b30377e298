/*
 * Binds the activity_topics layout: a ConstraintLayout root with two MaterialCardViews, a
 * LinearLayout, two TextViews and a ViewPager2, each exposed as a final public field. Creation
 * runs from inflate to bind to the private constructor, and bind refuses to build an instance
 * unless all six ids are found. The XML ids are snake_case, such as view_pager, while the fields
 * use camel case.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.brirorix.grammar.R;

public final class ActivityTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout dotIndicatorContainer;

  @NonNull
  public final TextView dynamicTitle;

  @NonNull
  public final MaterialCardView innerContentCard;

  @NonNull
  public final TextView slideNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentCard, @NonNull LinearLayout dotIndicatorContainer,
      @NonNull TextView dynamicTitle, @NonNull MaterialCardView innerContentCard,
      @NonNull TextView slideNumber, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.dotIndicatorContainer = dotIndicatorContainer;
    this.dynamicTitle = dynamicTitle;
    this.innerContentCard = innerContentCard;
    this.slideNumber = slideNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes have nothing to resolve
    // against until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so the inflater returns the layout root; the parent only supplies
    // layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_topics, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and the first null breaks out with id set to that view's
    // id. For example, a missing slide_number leaves id equal to R.id.slide_number, and view_pager
    // is never searched.
    missingId: {
      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.dot_indicator_container;
      LinearLayout dotIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.inner_content_card;
      MaterialCardView innerContentCard = ViewBindings.findChildViewById(rootView, id);
      if (innerContentCard == null) {
        break missingId;
      }

      id = R.id.slide_number;
      TextView slideNumber = ViewBindings.findChildViewById(rootView, id);
      if (slideNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityTopicsBinding((ConstraintLayout) rootView, contentCard,
          dotIndicatorContainer, dynamicTitle, innerContentCard, slideNumber, viewPager);
    }
    // Reached only by a break, so id names the first view not found, and the exception message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
