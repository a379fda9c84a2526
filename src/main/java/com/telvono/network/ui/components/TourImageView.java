/*
 * An ImageView that records the canvas's maximum bitmap height on each draw, so callers can size
 * bitmaps to what the canvas accepts.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TourImageView extends ImageView {

  /**
   * Holds 2048 until the first onDraw, then the value the canvas reports; callers that read it
   * before drawing get the default.
   */
  private int canvasMaxSize; // in pixels

  public TourImageView(Context context) {
    super(context);

    canvasMaxSize = 2048;
  }

  public TourImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    canvasMaxSize = 2048;
  }

  public TourImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    canvasMaxSize = 2048;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvasMaxSize = canvas.getMaximumBitmapHeight();
    super.onDraw(canvas);
  }

  public int getCanvasMaxSize() {
    return canvasMaxSize;
  }
}
