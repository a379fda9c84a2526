package com.telvono.network.ui.components.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a parent list item whose children can be shown below it. It keeps whether the
 * item is expanded; subclasses decide which clicks expand it.
 */
public abstract class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private boolean expanded = false;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Marks the item expanded; the adapter, told through the subclass's callback, shows the
     * children.
     */
    protected void expandView() {
        setExpanded(true);
    }
}
