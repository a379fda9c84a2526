/*
 * An ImageView that scales its drawable to cover the padded view area and pins it to the
 * drawable's bottom edge. The excess is cut from the top and equally from both sides. The image
 * matrix is recomputed in setFrame each time the view's bounds are set, and nothing happens while
 * there is no drawable.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TopCropImageView extends ImageView {

  public TopCropImageView(Context context) {
    super(context);
    setScale();
  }

  public TopCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScale();
  }

  public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setScale();
  }

  private void setScale() {
    // The matrix set in computeImageMatrix only takes effect with the MATRIX scale type.
    setScaleType(ScaleType.MATRIX);
  }

  @Override
  public boolean setFrame(int l, int t, int r, int b) {
    boolean changed = super.setFrame(l, t, r, b);
    computeImageMatrix();
    return changed;
  }

  private void computeImageMatrix() {

    if (getDrawable() != null) {
      Matrix matrix = getImageMatrix();
      float scaleFactor;

      int vwidth = getWidth() - getPaddingLeft() - getPaddingRight();
      int vheight = getHeight() - getPaddingTop() - getPaddingBottom();
      int dwidth = getDrawable().getIntrinsicWidth();
      int dheight = getDrawable().getIntrinsicHeight();

      // Cross-multiplied aspect comparison: it is true when the drawable is relatively wider than
      // the view, so height decides the scale.
      if (dwidth * vheight > vwidth * dheight) {
        scaleFactor = (float) vheight / (float) dheight; // crop sides
      } else {
        scaleFactor = (float) vwidth / (float) dwidth; // crop top and bottom
      }

      float srcWidth = vwidth / scaleFactor;
      // The source rectangle is a horizontally centered band of the drawable that ends at its
      // bottom edge. For a 100x100 view and a 200x400 drawable, the scale is 0.5, srcWidth is 200
      // and the rectangle is (0, 200, 200, 400), the lower half.
      RectF drawableRect =
          new RectF((dwidth - srcWidth) / 2, dheight - vheight / scaleFactor, (dwidth + srcWidth) / 2, dheight);
      RectF viewRect = new RectF(0, 0, vwidth, vheight);
      matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL);
      setImageMatrix(matrix);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    computeVerticalScrollOffset();
  }

}
