/*
 * Reacts to the outcome of an action on one invitation row by redrawing that row and showing a
 * short toast with a string resource picked by the type.
 */
package com.telvono.network.notifications.ui.fragments;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type only picks the toast message for 0, 1 or any other value; every branch first redraws the
 * row at the position.
 */
public final class InvitationResultCallback implements Function0 {
    public final int type;
    public final InvitationFragment fragment;
    /**
     * Adapter position captured at construction; it must still point at the same row when invoke
     * runs, since no lookup happens later.
     */
    public final int position;
    /**
     * Used only as the toast's context; the message text comes from the fragment's getString,
     * which needs the fragment to be attached to a context.
     */
    public final Context context;

    public InvitationResultCallback(InvitationFragment fragment, int position, Context context, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                RecyclerView.Adapter invAdapter = fragment.adapter;
                // notifyItemChanged rebinds only this position and leaves the other rows as they
                // are; a null adapter skips the redraw, but the toast is still shown.
                if (invAdapter != null) invAdapter.notifyItemChanged(position);
                String acceptMsg = fragment.getString(2132085956);
                Toast.makeText(context, acceptMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;

            case 1:
                RecyclerView.Adapter ignAdapter = fragment.adapter;
                if (ignAdapter != null) ignAdapter.notifyItemChanged(position);
                String ignMsg = fragment.getString(2132085962);
                Toast.makeText(context, ignMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;

            default:
                RecyclerView.Adapter decAdapter = fragment.adapter;
                if (decAdapter != null) decAdapter.notifyItemChanged(position);
                String decMsg = fragment.getString(2132085960);
                Toast.makeText(context, decMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
