/*
 * The one-argument constructor delegates to the two-argument one with BottomSheetChooserActivity
 * as the target class.
 */
package ch.tutti.android.bottomsheet;

import android.content.Context;
import android.content.Intent;

public class ChooserIntentBuilder {

    public ChooserIntentBuilder(Context context) {
        this(context, BottomSheetChooserActivity.class);
    }

    public ChooserIntentBuilder(Context context, Class<? extends BottomSheetChooserActivity> clazz) {
        new Intent(context, clazz);
    }
}
