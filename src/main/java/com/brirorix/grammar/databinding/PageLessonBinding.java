/*
 * Binds a lesson page layout: a NestedScrollView root holding one TextView for the page content.
 * inflate builds the views and bind confirms that the TextView exists before returning a binding,
 * throwing with its resource name otherwise.
 */
package com.brirorix.grammar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirorix.grammar.R;

public final class PageLessonBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView pageContent;

    private PageLessonBinding(@NonNull NestedScrollView rootView, @NonNull TextView pageContent) {
        this.rootView = rootView;
        this.pageContent = pageContent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PageLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent only lends its layout params and the returned view is the
        // new root. It is attached here when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.page_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageLessonBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so a failed search leaves the page_content ID
        // available to the error path.
        missingId: {
            id = R.id.page_content;
            TextView pageContent = ViewBindings.findChildViewById(rootView, id);
            if (pageContent == null) {
                break missingId;
            }

            // Runs only if the TextView was found. The root must be a NestedScrollView for the
            // cast.
            return new PageLessonBinding((NestedScrollView) rootView, pageContent);
        }
        // Converts the numeric ID to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
