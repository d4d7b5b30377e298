/*
 * Binds the answers page layout, whose root is a NestedScrollView, and exposes eleven child views:
 * titles and content text for answers and practice, a show button, and the layouts for practice
 * answers and exercises. inflate creates the tree and then calls bind. bind finds each required
 * child by ID in a fixed order and builds the binding only when none is missing. A missing child
 * ends binding with an exception naming that view, so a returned binding never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PageAnswers2Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView answersContent;

    @NonNull
    public final TextView answersTitle;

    @NonNull
    public final ImageButton btnShowPracticeAnswers;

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
    public final TextView practiceTitle;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so instances come only through bind, which has already checked
     * that every argument is non-null.
     */
    private PageAnswers2Binding(@NonNull NestedScrollView rootView,
            @NonNull TextView answersContent, @NonNull TextView answersTitle,
            @NonNull ImageButton btnShowPracticeAnswers,
            @NonNull TextView practiceAnswersContent,
            @NonNull LinearLayout practiceAnswersHeader,
            @NonNull LinearLayout practiceAnswersLayout,
            @NonNull TextView practiceAnswersTitle,
            @NonNull TextView practiceContent,
            @NonNull LinearLayout practiceExerciseContainer,
            @NonNull TextView practiceTitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.answersContent = answersContent;
        this.answersTitle = answersTitle;
        this.btnShowPracticeAnswers = btnShowPracticeAnswers;
        this.practiceAnswersContent = practiceAnswersContent;
        this.practiceAnswersHeader = practiceAnswersHeader;
        this.practiceAnswersLayout = practiceAnswersLayout;
        this.practiceAnswersTitle = practiceAnswersTitle;
        this.practiceContent = practiceContent;
        this.practiceExerciseContainer = practiceExerciseContainer;
        this.practiceTitle = practiceTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageAnswers2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAnswers2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false gives the root the parent's layout params and returns
        // the root itself. Attaching happens here only on request, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.page_answers2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageAnswers2Binding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching. Breaking out of this labeled block
        // therefore leaves id equal to the first ID not found, and control falls through to the
        // throw.
        missingId: {
            id = R.id.answers_content;
            // findChildViewById looks through the descendants of rootView and returns null when
            // nothing matches, which triggers the break.
            TextView answersContent = ViewBindings.findChildViewById(rootView, id);
            if (answersContent == null) {
                break missingId;
            }

            id = R.id.answers_title;
            TextView answersTitle = ViewBindings.findChildViewById(rootView, id);
            if (answersTitle == null) {
                break missingId;
            }

            id = R.id.btn_show_practice_answers;
            ImageButton btnShowPracticeAnswers = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPracticeAnswers == null) {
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

            id = R.id.practice_title;
            TextView practiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (practiceTitle == null) {
                break missingId;
            }

            // title is looked up last. If it alone were absent, all ten earlier lookups would pass
            // and the error would name title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root cast needs a
            // NestedScrollView, the type getRoot returns.
            return new PageAnswers2Binding((NestedScrollView) rootView, answersContent, answersTitle,
                    btnShowPracticeAnswers, practiceAnswersContent, practiceAnswersHeader,
                    practiceAnswersLayout, practiceAnswersTitle, practiceContent,
                    practiceExerciseContainer, practiceTitle, title);
        }
        // Converts the stored numeric ID to its full resource name. For example, if
        // practice_content is absent, id still holds that ID here, so the message identifies that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
