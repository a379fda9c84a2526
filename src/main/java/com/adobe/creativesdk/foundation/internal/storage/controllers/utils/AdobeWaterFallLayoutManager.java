/*
 * A StaggeredGridLayoutManager subclass that adds only a public delegate field; the column-count
 * constructor fixes vertical orientation, while the XML constructors leave the setup to the
 * superclass.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.adobe.creativesdk.foundation.internal.twowayview.TwoWayLayoutManager;
import com.adobe.creativesdk.foundation.internal.twowayview.widget.StaggeredGridLayoutManager;

public class AdobeWaterFallLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Not set by any constructor, so it stays null until assigned from outside.
     */
    public SectionDetailsDelegate sectionDetailsDelegate;
    public interface SectionDetailsDelegate {
    }

    public AdobeWaterFallLayoutManager(int _numColumns){
        // The column count and the literal 1 go to the superclass as given.
        super(TwoWayLayoutManager.Orientation.VERTICAL, _numColumns, 1);

    }

    public AdobeWaterFallLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdobeWaterFallLayoutManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
