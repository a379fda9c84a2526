/*
 * Holds the binding for a layout of five text views, a LinearLayout around the first one, and an
 * included toolbar binding. A subclass passes every view through the constructor in a fixed order.
 * The constructor calls ViewDataBinding's constructor with the root and local field count, then
 * assigns the exposed final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class ActivitySettingsAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout firstTextLayout;

  @NonNull
  public final TextView secondText;




  @NonNull
  public final TextView thirdText;



  @NonNull
  public final TextView fourthText;



  @NonNull
  public final TextView fifthText;


  /**
   * This is the binding object of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;


  /**
   * Several adjacent parameters share a type, so arguments passed in the wrong order would land in
   * the wrong fields with no compile error.
   */
  public ActivitySettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, LinearLayout firstTextLayout, TextView secondText,
      LinearLayout secondTextLayout, LinearLayout thirdTextLayout, TextView thirdText,
      LinearLayout fourthTextLayout, TextView fourthText, LinearLayout fifthTextLayout,
      TextView fifthText, LinearLayout sixthTextLayout,
      ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstTextLayout = firstTextLayout;
    this.secondText = secondText;



    this.thirdText = thirdText;



    this.fourthText = fourthText;



    this.fifthText = fifthText;


    this.toolbarBinding = toolbarBinding;

  }
}
