/*
 * Binds the lesson page item layout: a ConstraintLayout root and seven named children covering
 * page text, a show-more button and its layout, and the answer and practice views. inflate creates
 * the view tree and hands it to bind. bind looks up every required child by ID and returns a
 * binding only if all of them are present. The fields are final and set once, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class ItemLessonPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout answersContentLayout;

    @NonNull
    public final TextView answersTitle;

    @NonNull
    public final ImageButton btnShowMore;

    @NonNull
    public final TextView pageContent;

    @NonNull
    public final TextView practiceAnswers;

    @NonNull
    public final ScrollView practiseExercise;

    @NonNull
    public final LinearLayout showMoreLayout;

    private ItemLessonPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout answersContentLayout, @NonNull TextView answersTitle,
            @NonNull ImageButton btnShowMore, @NonNull TextView pageContent,
            @NonNull TextView practiceAnswers, @NonNull ScrollView practiseExercise,
            @NonNull LinearLayout showMoreLayout) {
        this.rootView = rootView;
        this.answersContentLayout = answersContentLayout;
        this.answersTitle = answersTitle;
        this.btnShowMore = btnShowMore;
        this.pageContent = pageContent;
        this.practiceAnswers = practiceAnswers;
        this.practiseExercise = practiseExercise;
        this.showMoreLayout = showMoreLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false applies the parent's layout params while still
        // returning the new root. It is added to parent below only on request, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_lesson_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonPageBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block is a single failure exit. Each lookup stores its ID in id before
        // searching, so any break leaves id holding the first ID that was not found.
        missingId: {
            // Lookups run in a fixed order. If answers_title and page_content were both absent,
            // the error would name answers_title, because it is searched first.
            id = R.id.answers_content_layout;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // nothing matches; that null triggers the break.
            LinearLayout answersContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (answersContentLayout == null) {
                break missingId;
            }

            id = R.id.answers_title;
            TextView answersTitle = ViewBindings.findChildViewById(rootView, id);
            if (answersTitle == null) {
                break missingId;
            }

            id = R.id.btnShowMore;
            ImageButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMore == null) {
                break missingId;
            }

            id = R.id.page_content;
            TextView pageContent = ViewBindings.findChildViewById(rootView, id);
            if (pageContent == null) {
                break missingId;
            }

            id = R.id.practiceAnswers;
            TextView practiceAnswers = ViewBindings.findChildViewById(rootView, id);
            if (practiceAnswers == null) {
                break missingId;
            }

            id = R.id.practiseExercise;
            ScrollView practiseExercise = ViewBindings.findChildViewById(rootView, id);
            if (practiseExercise == null) {
                break missingId;
            }

            id = R.id.show_more_layout;
            LinearLayout showMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (showMoreLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the inflated root to
            // be a ConstraintLayout.
            return new ItemLessonPageBinding((ConstraintLayout) rootView, answersContentLayout,
                    answersTitle, btnShowMore, pageContent, practiceAnswers, practiseExercise,
                    showMoreLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception instead of a partial binding, so every
        // public field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
