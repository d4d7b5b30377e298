/*
 * Binds the practice answers page layout. Its root is a NestedScrollView, and it exposes ten
 * children: a nested ConstraintLayout, show and hide buttons, practice and answer text, and the
 * header and container layouts. inflate builds the tree and passes it to bind. bind resolves each
 * child by ID in a fixed order and returns a binding only when all are present. Any missing child
 * raises an exception naming it, so the public fields are never null.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PageAnswersBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageButton btnHidePracticeAnswers;

    @NonNull
    public final ImageButton btnShowPracticeAnswers;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView practiceAnswersContent;

    @NonNull
    public final LinearLayout practiceAnswersHeader;

    @NonNull
    public final LinearLayout practiceAnswersLayout;

    @NonNull
    public final TextView practiceAnswersTitle;

    @NonNull
    public final TextView practiceContent;

    @NonNull
    public final LinearLayout practiceExerciseContainer;

    @NonNull
    public final LinearLayout practiceLayout;

    /**
     * The constructor is private, so only bind creates instances, and only after confirming every
     * view exists.
     */
    private PageAnswersBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageButton btnHidePracticeAnswers,
            @NonNull ImageButton btnShowPracticeAnswers,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TextView practiceAnswersContent,
            @NonNull LinearLayout practiceAnswersHeader,
            @NonNull LinearLayout practiceAnswersLayout,
            @NonNull TextView practiceAnswersTitle,
            @NonNull TextView practiceContent,
            @NonNull LinearLayout practiceExerciseContainer,
            @NonNull LinearLayout practiceLayout) {
        this.rootView = rootView;
        this.btnHidePracticeAnswers = btnHidePracticeAnswers;
        this.btnShowPracticeAnswers = btnShowPracticeAnswers;
        this.mainLayout = mainLayout;
        this.practiceAnswersContent = practiceAnswersContent;
        this.practiceAnswersHeader = practiceAnswersHeader;
        this.practiceAnswersLayout = practiceAnswersLayout;
        this.practiceAnswersTitle = practiceAnswersTitle;
        this.practiceContent = practiceContent;
        this.practiceExerciseContainer = practiceExerciseContainer;
        this.practiceLayout = practiceLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAnswersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only supplies layout params and the returned view is the
        // new root. The root is added manually when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.page_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageAnswersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id. A break out of this labeled block leaves id set
        // to the first view not found, which the code after the block reports.
        missingId: {
            // Lookups follow this order. If both button IDs were missing,
            // btn_hide_practice_answers is the one named, because it is checked first.
            id = R.id.btn_hide_practice_answers;
            ImageButton btnHidePracticeAnswers = ViewBindings.findChildViewById(rootView, id);
            if (btnHidePracticeAnswers == null) {
                break missingId;
            }

            id = R.id.btn_show_practice_answers;
            ImageButton btnShowPracticeAnswers = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPracticeAnswers == null) {
                break missingId;
            }

            id = R.id.main_layout;
            // mainLayout is found below the scroll root; the root itself is never matched by
            // findChildViewById, only its descendants.
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.practice_answers_content;
            TextView practiceAnswersContent = ViewBindings.findChildViewById(rootView, id);
            if (practiceAnswersContent == null) {
                break missingId;
            }

            id = R.id.practice_answers_header;
            LinearLayout practiceAnswersHeader = ViewBindings.findChildViewById(rootView, id);
            if (practiceAnswersHeader == null) {
                break missingId;
            }

            id = R.id.practice_answers_layout;
            LinearLayout practiceAnswersLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceAnswersLayout == null) {
                break missingId;
            }

            id = R.id.practice_answers_title;
            TextView practiceAnswersTitle = ViewBindings.findChildViewById(rootView, id);
            if (practiceAnswersTitle == null) {
                break missingId;
            }

            id = R.id.practice_content;
            TextView practiceContent = ViewBindings.findChildViewById(rootView, id);
            if (practiceContent == null) {
                break missingId;
            }

            id = R.id.practice_exercise_container;
            LinearLayout practiceExerciseContainer = ViewBindings.findChildViewById(rootView, id);
            if (practiceExerciseContainer == null) {
                break missingId;
            }

            id = R.id.practice_layout;
            LinearLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded. The cast requires the inflated
            // root to be a NestedScrollView.
            return new PageAnswersBinding((NestedScrollView) rootView, btnHidePracticeAnswers,
                    btnShowPracticeAnswers, mainLayout, practiceAnswersContent,
                    practiceAnswersHeader, practiceAnswersLayout, practiceAnswersTitle,
                    practiceContent, practiceExerciseContainer, practiceLayout);
        }
        // Turns the failing numeric ID into its resource name for the exception message, and no
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
