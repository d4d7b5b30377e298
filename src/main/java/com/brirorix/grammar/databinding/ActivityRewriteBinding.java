/*
 * Gives typed, non-null references to the views of the activity_rewrite layout, so callers avoid
 * repeated id lookups and casts. Either inflate overload builds the view tree and hands its root
 * to bind, or bind can be called on a tree inflated elsewhere. bind resolves twenty-four child ids
 * in a fixed order and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Every public field is therefore set once and is non-null for the life of the
 * binding. A missing id stops construction with an exception naming that id.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.brirorix.grammar.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityRewriteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView correctAnswerFeedback;

  @NonNull
  public final TextView explanationView;

  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView questionCard;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ChipGroup reorder2Layout;

  /**
   * Bound from the id score_ui; the field name is its camel-case form, just as wordBankInstruction
   * comes from word_bank_instruction.
   */
  @NonNull
  public final ConstraintLayout scoreUi;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final LinearLayout wordBankButtonsLayout;

  @NonNull
  public final CardView wordBankCard;

  @NonNull
  public final TextView wordBankInstruction;

  @NonNull
  public final TextView wordBankTitle;

  @NonNull
  public final LinearLayout wordBankTitleLayout;

  @NonNull
  public final TextView wrongAnswerFeedback;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no checking of its own.
   */
  private ActivityRewriteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView correctAnswerFeedback, @NonNull TextView explanationView,
      @NonNull CardView feedbackCard, @NonNull TextInputEditText inputEditText,
      @NonNull TextView instructionTextView, @NonNull CardView mainCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull CardView questionCard, @NonNull LinearLayout questionLayout,
      @NonNull ChipGroup reorder2Layout, @NonNull ConstraintLayout scoreUi,
      @NonNull TextView sentenceTextView, @NonNull LinearLayout wordBankButtonsLayout,
      @NonNull CardView wordBankCard, @NonNull TextView wordBankInstruction,
      @NonNull TextView wordBankTitle, @NonNull LinearLayout wordBankTitleLayout,
      @NonNull TextView wrongAnswerFeedback) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.buttonsContainer = buttonsContainer;
    this.correctAnswerFeedback = correctAnswerFeedback;
    this.explanationView = explanationView;
    this.feedbackCard = feedbackCard;
    this.inputEditText = inputEditText;
    this.instructionTextView = instructionTextView;
    this.mainCardView = mainCardView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.questionCard = questionCard;
    this.questionLayout = questionLayout;
    this.reorder2Layout = reorder2Layout;
    this.scoreUi = scoreUi;
    this.sentenceTextView = sentenceTextView;
    this.wordBankButtonsLayout = wordBankButtonsLayout;
    this.wordBankCard = wordBankCard;
    this.wordBankInstruction = wordBankInstruction;
    this.wordBankTitle = wordBankTitle;
    this.wordBankTitleLayout = wordBankTitleLayout;
    this.wrongAnswerFeedback = wrongAnswerFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attachRoot is false
    // so inflate returns the layout root itself rather than the parent; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.activity_rewrite, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRewriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to the shared id variable before searching, and breaking out of
    // the labelled block skips the constructor call. The code after the block therefore sees the
    // id of the first view that was not found, and later ids are never looked up.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type at this assignment, so a view of another class raises
      // ClassCastException instead of the missing-id error.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.correctAnswerFeedback;
      TextView correctAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerFeedback == null) {
        break missingId;
      }

      id = R.id.explanationView;
      TextView explanationView = ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      id = R.id.feedbackCard;
      CardView feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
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

      id = R.id.questionCard;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.reorder2Layout;
      ChipGroup reorder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (reorder2Layout == null) {
        break missingId;
      }

      id = R.id.score_ui;
      ConstraintLayout scoreUi = ViewBindings.findChildViewById(rootView, id);
      if (scoreUi == null) {
        break missingId;
      }

      id = R.id.sentenceTextView;
      TextView sentenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTextView == null) {
        break missingId;
      }

      id = R.id.wordBankButtonsLayout;
      LinearLayout wordBankButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankButtonsLayout == null) {
        break missingId;
      }

      id = R.id.wordBankCard;
      CardView wordBankCard = ViewBindings.findChildViewById(rootView, id);
      if (wordBankCard == null) {
        break missingId;
      }

      id = R.id.word_bank_instruction;
      TextView wordBankInstruction = ViewBindings.findChildViewById(rootView, id);
      if (wordBankInstruction == null) {
        break missingId;
      }

      id = R.id.wordBankTitle;
      TextView wordBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordBankTitle == null) {
        break missingId;
      }

      id = R.id.wordBankTitleLayout;
      LinearLayout wordBankTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBankTitleLayout == null) {
        break missingId;
      }

      id = R.id.wrongAnswerFeedback;
      TextView wrongAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here, even after all twenty-four lookups succeeded.
      return new ActivityRewriteBinding((ConstraintLayout) rootView, btnClear, btnNext, btnSubmit,
          buttonContainer, buttonsContainer, correctAnswerFeedback, explanationView, feedbackCard,
          inputEditText, instructionTextView, mainCardView, progressBar, progressText, questionCard,
          questionLayout, reorder2Layout, scoreUi, sentenceTextView, wordBankButtonsLayout,
          wordBankCard, wordBankInstruction, wordBankTitle, wordBankTitleLayout,
          wrongAnswerFeedback);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. For
    // example, a missing wordBankTitle lets the first twenty-one lookups succeed and yields a
    // message ending in id/wordBankTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, and the message reports
    // only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
