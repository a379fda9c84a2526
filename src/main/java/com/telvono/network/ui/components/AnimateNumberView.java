package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.NumberFormat;

/**
 * A count (such as a project's appreciations) that slides its new value in when it goes up or down by one.
 */
public class AnimateNumberView extends AppCompatTextView {

  private static final long DEFAULT_DURATION_MS = 350;

  private int number;

  public AnimateNumberView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AnimateNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setNumber(int number) {
    this.number = number;
    setText(NumberFormat.getIntegerInstance().format(number));
  }

  public int getNumber() {
    return number;
  }

  public void increment() {
    increment(DEFAULT_DURATION_MS);
  }

  public void increment(long durationMs) {
    animateTo(number + 1, -1, durationMs);
  }

  public void decrement() {
    decrement(DEFAULT_DURATION_MS);
  }

  public void decrement(long durationMs) {
    animateTo(Math.max(0, number - 1), 1, durationMs);
  }

  /** The old value slides out and the new one slides in from the other side ({@code direction} -1 is up). */
  private void animateTo(final int newNumber, final int direction, final long durationMs) {
    final float distance = getHeight() / 2f * direction;
    number = newNumber;
    animate().cancel();
    animate().translationY(distance).alpha(0f).setDuration(durationMs / 2).withEndAction(new Runnable() {
      @Override
      public void run() {
        setNumber(newNumber);
        setTranslationY(-distance);
        animate().translationY(0f).alpha(1f).setDuration(durationMs / 2).start();
      }
    }).start();
  }
}
