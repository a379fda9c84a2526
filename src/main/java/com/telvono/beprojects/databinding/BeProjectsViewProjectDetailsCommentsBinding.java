/*
 * Typed handle for the project details comments layout: a comment input, a send button, a
 * load-more button and a LinearLayout stored as commentsLayout. The constructor stores four of the
 * five views it receives, and inflate builds the binding through inflateInternal with
 * DataBindingUtil's default component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsCommentsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final EditText commentInput;
    public final LinearLayout commentsLayout;
    public final Button loadMoreButton;
    public final Button sendButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * placeholderView is accepted but not assigned to any field.
     */
    public BeProjectsViewProjectDetailsCommentsBinding(Object object, View view, int n,
            EditText commentInput, View placeholderView,
            Button sendButton, LinearLayout commentsLayout, Button loadMoreButton) {
        super(object, view, n);
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.commentsLayout = commentsLayout;
        this.loadMoreButton = loadMoreButton;
    }

    @NonNull
    public static BeProjectsViewProjectDetailsCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view stays
        // detached.
        return ViewDataBinding.<BeProjectsViewProjectDetailsCommentsBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_comments, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
