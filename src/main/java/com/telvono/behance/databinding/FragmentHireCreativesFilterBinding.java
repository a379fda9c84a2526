/*
 * Keeps final references to the views of a hire-creatives filter form: text inputs, radio buttons,
 * a switch, apply and reset buttons, and the sections and groups that lay them out. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * then assigns each field from the argument of the same name, so the form's views are read
 * straight from these fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHireCreativesFilterBinding extends ViewDataBinding {
  public final ConstraintLayout filterSectionTwo;

  /**
   * This field, radioAny, radioLocal and allRadio share the RadioButton type, so only their
   * position among the constructor arguments decides which view each one holds.
   */
  public final RadioButton radioRemote;

  public final RadioButton radioAny;

  /**
   * keywordInput and nameInput are both AppCompatEditText, so their order in the constructor is
   * what keeps them apart.
   */
  public final AppCompatEditText keywordInput;

  public final ConstraintLayout skillsSection;

  public final Button applyButton;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * hiding groupOne, groupTwo or groupThree hides a whole block of the form at once.
   */
  public final Group groupTwo;

  public final ConstraintLayout footerSection;

  public final TextView skillsValue;

  public final TextView footerText;

  public final RadioButton radioLocal;

  public final ConstraintLayout filterSectionThree;

  public final TextView locationValue;

  public final RadioButton allRadio;

  public final SwitchCompat toggleSwitch;

  public final Group groupOne;

  public final AppCompatEditText nameInput;

  public final ConstraintLayout headerSection;

  public final ConstraintLayout locationSection;

  public final Button resetButton;

  public final Group groupThree;

  public final TextView locationLabel;

  public final ConstraintLayout filterSectionOne;

  public final TextView sectionTitle;

  public final TextView budgetLabel;

  /**
   * The parameter list is long and positional, with many repeated types such as ConstraintLayout,
   * TextView, View and ImageView. An argument shifted by one still compiles as long as the types
   * line up, so any change to this order has to be made together with whatever passes these
   * arguments.
   */
  public FragmentHireCreativesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton allRadio, Button applyButton,
      ConstraintLayout filterSectionOne, Barrier filterSectionTwoBarrier,
      ConstraintLayout filterSectionTwo, View keywordDivider, ImageView keywordIcon,
      TextView keywordHint, TextView budgetLabel, ConstraintLayout filterSectionThree,
      ImageView locationIcon, TextView locationHint, TextView locationLabel,
      View locationDivider, ConstraintLayout locationSection, View nameDivider,
      ImageView nameIcon, TextView nameHint, TextView locationValue, RadioButton radioLocal,
      RadioButton radioRemote, View remoteDivider, ConstraintLayout remoteSection,
      ConstraintLayout skillsSection, View skillsDivider, ImageView skillsIcon,
      TextView skillsHint, TextView skillsValue, TextInputLayout locationLayout,
      AppCompatEditText nameInput, TextInputLayout nameLayout, AppCompatEditText keywordInput,
      View locationToRemoteDivider, ConstraintLayout budgetSection, View budgetDivider,
      ImageView budgetIcon, Barrier filterSectionThreeBarrier, TextView budgetValue,
      View toggleDivider, ImageView toggleIcon, TextView toggleLabel, FrameLayout toggleContainer,
      SwitchCompat toggleSwitch, Button resetButton, ScrollView scrollView, RadioButton radioAny,
      Group groupOne, Group groupTwo, Group groupThree, ImageView groupIcon, TextView groupHint,
      TextView sectionTitle, ConstraintLayout footerSection, ConstraintLayout headerSection,
      View headerDivider, ImageView headerIcon, TextView headerHint, TextView footerText) {
    // The three leading arguments go to ViewDataBinding; everything after them is a view
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRadio = allRadio;
    this.applyButton = applyButton;
    this.filterSectionOne = filterSectionOne;
    this.filterSectionTwo = filterSectionTwo;
    this.budgetLabel = budgetLabel;
    this.filterSectionThree = filterSectionThree;
    this.locationLabel = locationLabel;
    this.locationSection = locationSection;
    this.locationValue = locationValue;
    this.radioLocal = radioLocal;
    this.radioRemote = radioRemote;
    this.skillsSection = skillsSection;
    this.skillsValue = skillsValue;
    this.nameInput = nameInput;
    this.keywordInput = keywordInput;
    this.toggleSwitch = toggleSwitch;
    this.resetButton = resetButton;
    this.radioAny = radioAny;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.sectionTitle = sectionTitle;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.footerText = footerText;
  }
}
