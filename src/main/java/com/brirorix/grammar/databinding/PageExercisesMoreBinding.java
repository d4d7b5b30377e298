/*
 * Binds a layout whose NestedScrollView root holds a LinearLayout container. inflate creates the
 * tree and bind checks that the container is present, returning a binding that holds both views or
 * throwing with the missing view's name.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PageExercisesMoreBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout moreExercisesContainer;

    private PageExercisesMoreBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout moreExercisesContainer) {
        this.rootView = rootView;
        this.moreExercisesContainer = moreExercisesContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageExercisesMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageExercisesMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies its layout params and returns the inflated
        // root, not the parent. A true attachToParent adds the root here, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.page_exercises_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageExercisesMoreBinding bind(@NonNull View rootView) {
        int id;
        // id receives the container ID before the lookup, so breaking out of this block lets the
        // code below name exactly that view.
        missingId: {
            id = R.id.more_exercises_container;
            LinearLayout moreExercisesContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreExercisesContainer == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView, matching the type getRoot
            // returns.
            return new PageExercisesMoreBinding((NestedScrollView) rootView, moreExercisesContainer);
        }
        // The numeric ID is turned into its resource name, and a NullPointerException is thrown
        // instead of a binding with a null container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
