/*
 * Shows a badge variant on an ImageView, or hides the view when the variant is null.
 */
package com.telvono.behancefoundation.data

import android.view.View
import android.widget.ImageView

fun ImageView.bindProBadge(variant: ProBadgeVariant?) {
    visibility = if (variant == null) View.GONE else View.VISIBLE
    variant?.apply {
        setImageResource(this.drawable)
        // this@bindProBadge targets the view, because inside apply a bare contentDescription means
        // the variant's resource id.
        this@bindProBadge.contentDescription = context.getString(this.contentDescription)
    }
}
