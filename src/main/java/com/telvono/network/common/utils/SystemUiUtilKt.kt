/*
 * Window extension that clears the light-icon and translucency flags and paints both bars
 * appBlack; the JvmName annotation fixes the Java facade class name.
 */
@file:JvmName("SystemUiUtilKt")

package com.telvono.network.common.utils

import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.telvono.becore.R

fun Window.showBlackSystemUIWithStatusBar() {
    //Show status bar with white text and white arrows
    decorView.systemUiVisibility = 0
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    statusBarColor = ContextCompat.getColor(context, R.color.appBlack)
    navigationBarColor =ContextCompat.getColor(context,R.color.appBlack)
}
