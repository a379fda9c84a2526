/*
 * Gives callers access to three views of an update dialog: an image, a button and a text. The
 * constructor receives nine layout views but stores only nudgeImage, nudgeButton and nudgeText.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateNudgeBinding extends ViewDataBinding {

    public final ImageView nudgeImage;
    public final Button nudgeButton;
    public final TextView nudgeText;
    public DialogUpdateNudgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView nudgeImage, Button nudgeButton, Guideline firstGuideline, Guideline secondGuideline, ConstraintLayout contentLayout, ImageView firstImage, ImageView secondImage, TextView nudgeText,
                                TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.nudgeImage = nudgeImage;
        this.nudgeButton = nudgeButton;
        this.nudgeText = nudgeText;
    }
    /**
     * The root view sits at slot 0 of the bindings array the subclass builds.
     */
    public static final int rootIndex = 0;
}
