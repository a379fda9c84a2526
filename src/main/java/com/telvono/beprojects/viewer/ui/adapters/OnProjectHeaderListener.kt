/*
 * Declares the callback a header view uses to report a click on a project.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.View
import com.telvono.behancefoundation.data.project.Project

interface OnProjectHeaderListener {

    fun onHeaderClick(view: View, project: Project)

}
