/*
 * Gives typed access to the 15 required views of the fragment_endgame layout. inflate builds the
 * tree and passes its root to bind, which finds each view by id in a fixed order. Only when all
 * are found does bind call the private constructor, so every field of an instance is set. A
 * missing view ends binding with a NullPointerException naming that view's resource.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brirorix.grammar.R;

/**
 * All fields are final and assigned once, by the private constructor that only bind calls.
 */
@SuppressWarnings("unchecked")
public final class FragmentEndgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView correctAnswerFeedback;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final Button dropButton;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button quitButton;

  /**
   * These two fields are FlexboxLayout here but ChipGroup under the same names in
   * ActivityWordHuntBinding. The declared type must match the layout's view class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout reorder2Layout;

  @NonNull
  public final FlexboxLayout reorderLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView wrongAnswerFeedback;

  /**
   * Parameter order must match the call at the end of bind; a new view needs a field, a parameter,
   * an assignment and a lookup.
   */
  private FragmentEndgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull Button clearButton,
      @NonNull TextView correctAnswerFeedback, @NonNull TextView correctAnswerText,
      @NonNull Button dropButton, @NonNull TextView instructionTextView,
      @NonNull CardView mainCardView, @NonNull Button nextButton, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull Button quitButton,
      @NonNull FlexboxLayout reorder2Layout, @NonNull FlexboxLayout reorderLayout,
      @NonNull Button submitButton, @NonNull TextView wrongAnswerFeedback) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.clearButton = clearButton;
    this.correctAnswerFeedback = correctAnswerFeedback;
    this.correctAnswerText = correctAnswerText;
    this.dropButton = dropButton;
    this.instructionTextView = instructionTextView;
    this.mainCardView = mainCardView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.quitButton = quitButton;
    this.reorder2Layout = reorder2Layout;
    this.reorderLayout = reorderLayout;
    this.submitButton = submitButton;
    this.wrongAnswerFeedback = wrongAnswerFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false so the returned view is
    // the layout root that bind expects. Attaching, when asked for, happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_endgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndgameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the last id tried, so a break leaves it naming the missing view. For example, if
    // dropButton is missing, the message names dropButton even if later views are missing too.
    missingId: {
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.correctAnswerFeedback;
      TextView correctAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerFeedback == null) {
        break missingId;
      }

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.dropButton;
      Button dropButton = ViewBindings.findChildViewById(rootView, id);
      if (dropButton == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.quitButton;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.reorder2Layout;
      FlexboxLayout reorder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reorder2Layout == null) {
        break missingId;
      }

      id = R.id.reorderLayout;
      FlexboxLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wrongAnswerFeedback;
      TextView wrongAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerFeedback == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned non-null views.
      return new FragmentEndgameBinding((ConstraintLayout) rootView, buttonRow, clearButton,
          correctAnswerFeedback, correctAnswerText, dropButton, instructionTextView, mainCardView,
          nextButton, progressBar, progressText, quitButton, reorder2Layout, reorderLayout,
          submitButton, wrongAnswerFeedback);
    }
    // Runs only after a break; getResourceName turns the id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
