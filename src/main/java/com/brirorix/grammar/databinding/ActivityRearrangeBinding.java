/*
 * Gives typed, final references to the views of the activity_rearrange layout, so callers can
 * reach each widget without looking it up again. Both inflate methods inflate that layout and pass
 * its root to bind, and callers holding an already inflated view can call bind directly. bind
 * looks up every required id below the root in a fixed order, and builds the binding only if all
 * of them resolve. The first id that is not found stops the search and is reported by its resource
 * name in a NullPointerException. A finished binding holds nothing beyond these references, and
 * getRoot hands back the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brirorix.grammar.R;

/**
 * Holds 34 public view references plus the private root. Instances come only from bind through the
 * private constructor, so every field is non-null for the life of the binding.
 */
public final class ActivityRearrangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose top
   * view is another type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button while btnNext and btnSubmit are MaterialButton. Each field type
   * must match the class of the view under that id, because the generic lookup in bind is checked
   * against this type when assigned and a mismatch throws ClassCastException.
   */
  @NonNull
  public final Button btnHint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout correctAnswerLayout;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView correctAnswerTitle;

  @NonNull
  public final LinearLayout correctFeedback;

  @NonNull
  public final TextView correctFeedbackText;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout hintButtonLayout;

  @NonNull
  public final TextView hintInstructionView;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout hintTextLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final LinearLayout instructionsLayout;

  /**
   * Both this field and mainQuestionLayout are CardView instances, so the layout must keep both
   * ids on card views.
   */
  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final CardView mainQuestionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final LinearLayout userAnswerLayout;

  @NonNull
  public final TextView userAnswerText;

  @NonNull
  public final TextView userAnswerTitle;

  /**
   * Looked up in bind under R.id.word_builder_instruction, the only id here whose spelling differs
   * from its field name. Renaming that id in the layout must be matched in bind.
   */
  @NonNull
  public final TextView wordBuilderInstruction;

  @NonNull
  public final LinearLayout wordBuilderLayout;

  @NonNull
  public final TextView wordBuilderTitle;

  @NonNull
  public final LinearLayout wrongFeedback;

  @NonNull
  public final TextView wrongFeedbackText;

  /**
   * Private, so bind is the only way to create a binding. It stores the views it is given without
   * checking them, relying on bind having rejected any null lookup first.
   */
  private ActivityRearrangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHint,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout correctAnswerLayout,
      @NonNull TextView correctAnswerText, @NonNull TextView correctAnswerTitle,
      @NonNull LinearLayout correctFeedback, @NonNull TextView correctFeedbackText,
      @NonNull LinearLayout explanationLayout, @NonNull TextView explanationText,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout hintButtonLayout,
      @NonNull TextView hintInstructionView, @NonNull LinearLayout hintLayout,
      @NonNull LinearLayout hintTextLayout, @NonNull TextView hintTextView,
      @NonNull TextView instructionText, @NonNull LinearLayout instructionsLayout,
      @NonNull CardView mainCardView, @NonNull CardView mainQuestionLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressText, @NonNull LinearLayout toolbar,
      @NonNull RecyclerView topRecycler, @NonNull LinearLayout userAnswerLayout,
      @NonNull TextView userAnswerText, @NonNull TextView userAnswerTitle,
      @NonNull TextView wordBuilderInstruction, @NonNull LinearLayout wordBuilderLayout,
      @NonNull TextView wordBuilderTitle, @NonNull LinearLayout wrongFeedback,
      @NonNull TextView wrongFeedbackText) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.correctAnswerLayout = correctAnswerLayout;
    this.correctAnswerText = correctAnswerText;
    this.correctAnswerTitle = correctAnswerTitle;
    this.correctFeedback = correctFeedback;
    this.correctFeedbackText = correctFeedbackText;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.feedbackLayout = feedbackLayout;
    this.hintButtonLayout = hintButtonLayout;
    this.hintInstructionView = hintInstructionView;
    this.hintLayout = hintLayout;
    this.hintTextLayout = hintTextLayout;
    this.hintTextView = hintTextView;
    this.instructionText = instructionText;
    this.instructionsLayout = instructionsLayout;
    this.mainCardView = mainCardView;
    this.mainQuestionLayout = mainQuestionLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.toolbar = toolbar;
    this.topRecycler = topRecycler;
    this.userAnswerLayout = userAnswerLayout;
    this.userAnswerText = userAnswerText;
    this.userAnswerTitle = userAnswerTitle;
    this.wordBuilderInstruction = wordBuilderInstruction;
    this.wordBuilderLayout = wordBuilderLayout;
    this.wordBuilderTitle = wordBuilderTitle;
    this.wrongFeedback = wrongFeedback;
    this.wrongFeedbackText = wrongFeedbackText;
  }

  /**
   * Returns the same view passed to bind. When the binding came from inflate, that view was added
   * to the parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere. Without a
   * parent, the layout attributes declared on the root element are not turned into layout params.
   */
  @NonNull
  public static ActivityRearrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout root
    // itself rather than the parent. The parent is still used to build the root's layout params.
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_rearrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so an inflated view may already be attached to parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Checks the 34 ids in the same order as the fields, and none of the later lookups run after the
   * first failure. For example, if btnHint is found but btnNext is not, id still holds
   * R.id.btnNext at the break. The exception then reads "Missing required view with ID: " followed
   * by that id's full name, in the package:id/entry form returned by getResourceName.
   */
  @NonNull
  public static ActivityRearrangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block scopes every found view to the success path, so only id is still visible
    // after a break.
    missingId: {
      // id is assigned before each lookup so that a break always leaves the failing id behind.
      // Reordering these two lines would report the previous view instead.
      id = R.id.btnHint;
      Button btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.correctAnswerLayout;
      LinearLayout correctAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerLayout == null) {
        break missingId;
      }

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.correctAnswerTitle;
      TextView correctAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTitle == null) {
        break missingId;
      }

      id = R.id.correctFeedback;
      LinearLayout correctFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctFeedback == null) {
        break missingId;
      }

      id = R.id.correctFeedbackText;
      TextView correctFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (correctFeedbackText == null) {
        break missingId;
      }

      id = R.id.explanationLayout;
      LinearLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.hintButtonLayout;
      LinearLayout hintButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintButtonLayout == null) {
        break missingId;
      }

      id = R.id.hintInstructionView;
      TextView hintInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (hintInstructionView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTextLayout;
      LinearLayout hintTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintTextLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = R.id.mainQuestionLayout;
      CardView mainQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.userAnswerLayout;
      LinearLayout userAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = R.id.userAnswerText;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      id = R.id.userAnswerTitle;
      TextView userAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTitle == null) {
        break missingId;
      }

      id = R.id.word_builder_instruction;
      TextView wordBuilderInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderInstruction == null) {
        break missingId;
      }

      id = R.id.wordBuilderLayout;
      LinearLayout wordBuilderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderLayout == null) {
        break missingId;
      }

      id = R.id.wordBuilderTitle;
      TextView wordBuilderTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderTitle == null) {
        break missingId;
      }

      id = R.id.wrongFeedback;
      LinearLayout wrongFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedback == null) {
        break missingId;
      }

      id = R.id.wrongFeedbackText;
      TextView wrongFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedbackText == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast is the single place where the root's
      // type is checked.
      return new ActivityRearrangeBinding((ConstraintLayout) rootView, btnHint, btnNext, btnSubmit,
          buttonContainer, correctAnswerLayout, correctAnswerText, correctAnswerTitle,
          correctFeedback, correctFeedbackText, explanationLayout, explanationText, feedbackLayout,
          hintButtonLayout, hintInstructionView, hintLayout, hintTextLayout, hintTextView,
          instructionText, instructionsLayout, mainCardView, mainQuestionLayout, progressBar,
          progressLayout, progressText, toolbar, topRecycler, userAnswerLayout, userAnswerText,
          userAnswerTitle, wordBuilderInstruction, wordBuilderLayout, wordBuilderTitle,
          wrongFeedback, wrongFeedbackText);
    }
    // Reached only through a break, so id always names a real lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
