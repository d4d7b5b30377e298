/*
 * Gives typed access to the views of the activity_word_hunt layout, so callers need no id lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up 34 required child views by id and, only when every one is found, passes them with the
 * root to the private constructor. The first view that cannot be found ends binding with a
 * NullPointerException naming its resource, so no partly filled binding is ever returned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.brirorix.grammar.R;

/**
 * Nothing changes after construction: every field is final and set once by the private
 * constructor, which only bind calls after all lookups succeed. Code holding an instance can
 * therefore use each view field without a null check.
 */
@SuppressWarnings("unchecked")
public final class ActivityWordHuntBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView correctAnswerText;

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

  @NonNull
  public final CardView mainQuestionCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  /**
   * The same two field names are typed as FlexboxLayout in FragmentEndgameBinding, so code shared
   * between the two screens cannot treat these fields as one type.
   */
  @NonNull
  public final ChipGroup reorder2Layout;

  @NonNull
  public final ChipGroup reorderLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView userAnswerText;

  @NonNull
  public final LinearLayout wordBank;

  /**
   * This field is a plain CardView while wordBuilderCard is a MaterialCardView. Each declared type
   * must be the layout view's class or a supertype of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView wordBankCard;

  @NonNull
  public final TextView wordBankInstruction;

  @NonNull
  public final LinearLayout wordBankLayout;

  @NonNull
  public final TextView wordBankTitle;

  /**
   * The layout ids behind this field and wordBuilderInstruction are word_builder_card and
   * word_builder_instruction, not the camel-case field names, so search the layout by those ids
   * when renaming.
   */
  @NonNull
  public final MaterialCardView wordBuilderCard;

  @NonNull
  public final TextView wordBuilderInstruction;

  @NonNull
  public final LinearLayout wordBuilderLayout;

  @NonNull
  public final TextView wordBuilderTitle;

  @NonNull
  public final TextView wrongFeedbackText;

  /**
   * Parameter order must match the call at the end of bind. Adding a view means adding a field, a
   * parameter, an assignment here and a lookup in bind.
   */
  private ActivityWordHuntBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHint,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout buttonContainer, @NonNull TextView correctAnswerText,
      @NonNull TextView correctFeedbackText, @NonNull LinearLayout explanationLayout,
      @NonNull TextView explanationText, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout hintButtonLayout, @NonNull TextView hintInstructionView,
      @NonNull LinearLayout hintLayout, @NonNull LinearLayout hintTextLayout,
      @NonNull TextView hintTextView, @NonNull TextView instructionText,
      @NonNull LinearLayout instructionsLayout, @NonNull CardView mainQuestionCard,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressText, @NonNull ChipGroup reorder2Layout,
      @NonNull ChipGroup reorderLayout, @NonNull LinearLayout toolbar,
      @NonNull TextView userAnswerText, @NonNull LinearLayout wordBank,
      @NonNull CardView wordBankCard, @NonNull TextView wordBankInstruction,
      @NonNull LinearLayout wordBankLayout, @NonNull TextView wordBankTitle,
      @NonNull MaterialCardView wordBuilderCard, @NonNull TextView wordBuilderInstruction,
      @NonNull LinearLayout wordBuilderLayout, @NonNull TextView wordBuilderTitle,
      @NonNull TextView wrongFeedbackText) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.correctAnswerText = correctAnswerText;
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
    this.mainQuestionCard = mainQuestionCard;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.reorder2Layout = reorder2Layout;
    this.reorderLayout = reorderLayout;
    this.toolbar = toolbar;
    this.userAnswerText = userAnswerText;
    this.wordBank = wordBank;
    this.wordBankCard = wordBankCard;
    this.wordBankInstruction = wordBankInstruction;
    this.wordBankLayout = wordBankLayout;
    this.wordBankTitle = wordBankTitle;
    this.wordBuilderCard = wordBuilderCard;
    this.wordBuilderInstruction = wordBuilderInstruction;
    this.wordBuilderLayout = wordBuilderLayout;
    this.wordBuilderTitle = wordBuilderTitle;
    this.wrongFeedbackText = wrongFeedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root from its XML
   * attributes; the root gets them only once it is added to a parent.
   */
  @NonNull
  public static ActivityWordHuntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordHuntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and
    // attachToRoot is false so inflate returns the new root rather than the parent. Attaching is
    // done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_word_hunt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding all 34 ids. Lookups run in a fixed order.
   */
  @NonNull
  public static ActivityWordHuntBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful path returns from inside the block, so the code after it runs only when a
    // lookup failed.
    missingId: {
      // id is set before each lookup so that a break carries the id of the view just looked for.
      id = R.id.btnHint;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment.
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

      id = R.id.correctAnswerText;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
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

      id = R.id.mainQuestionCard;
      CardView mainQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (mainQuestionCard == null) {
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

      id = R.id.reorder2Layout;
      ChipGroup reorder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reorder2Layout == null) {
        break missingId;
      }

      id = R.id.reorderLayout;
      ChipGroup reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAnswerText;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      id = R.id.wordBank;
      LinearLayout wordBank = ViewBindings.findChildViewById(rootView, id);
      if (wordBank == null) {
        break missingId;
      }

      id = R.id.wordBankCard;
      CardView wordBankCard = ViewBindings.findChildViewById(rootView, id);
      if (wordBankCard == null) {
        break missingId;
      }

      id = R.id.wordBankInstruction;
      TextView wordBankInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBankInstruction == null) {
        break missingId;
      }

      id = R.id.wordBankLayout;
      LinearLayout wordBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankLayout == null) {
        break missingId;
      }

      id = R.id.wordBankTitle;
      TextView wordBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordBankTitle == null) {
        break missingId;
      }

      // This id and the next one are snake case, unlike the other ids in this method.
      id = R.id.word_builder_card;
      MaterialCardView wordBuilderCard = ViewBindings.findChildViewById(rootView, id);
      if (wordBuilderCard == null) {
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

      id = R.id.wrongFeedbackText;
      TextView wrongFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (wrongFeedbackText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of the wrong type surfaces
      // as a ClassCastException, not as a missing-view error.
      return new ActivityWordHuntBinding((ConstraintLayout) rootView, btnHint, btnNext, btnSubmit,
          buttonContainer, correctAnswerText, correctFeedbackText, explanationLayout,
          explanationText, feedbackLayout, hintButtonLayout, hintInstructionView, hintLayout,
          hintTextLayout, hintTextView, instructionText, instructionsLayout, mainQuestionCard,
          progressBar, progressLayout, progressText, reorder2Layout, reorderLayout, toolbar,
          userAnswerText, wordBank, wordBankCard, wordBankInstruction, wordBankLayout, wordBankTitle,
          wordBuilderCard, wordBuilderInstruction, wordBuilderLayout, wordBuilderTitle,
          wrongFeedbackText);
    }
    // Only the first failing view is named. For example, if btnHint and wrongFeedbackText are both
    // absent, the first check breaks with R.id.btnHint, and wrongFeedbackText is reported only
    // once btnHint exists. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
