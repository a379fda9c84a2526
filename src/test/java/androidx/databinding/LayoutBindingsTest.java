package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Issue 3: every layout that a module's data-binding mapper in the build binds inflates through
 * DataBindingUtil into its binding, and the binding finds each view and include that it holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingsTest {

    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (String module : moduleMappers()) {
            Class<?> mapper;
            try {
                mapper = Class.forName(module);
            } catch (ClassNotFoundException notInTheBuild) {
                continue;
            }
            android.util.SparseIntArray ids = null;
            for (Field f : mapper.getDeclaredFields()) {
                // the layout codes: the compiler's INTERNAL_LAYOUT_ID_LOOKUP, or the app mapper's own
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == android.util.SparseIntArray.class) {
                    f.setAccessible(true);
                    ids = (android.util.SparseIntArray) f.get(null);
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                int layout = ids.keyAt(i);
                String name = activity.getResources().getResourceEntryName(layout);
                layouts++;
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), true);
                    if (binding == null) {
                        failures.add(name + ": no binding");
                        continue;
                    }
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            boolean bound = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                            if (!bound || Modifier.isStatic(f.getModifiers())) continue;
                            f.setAccessible(true);
                            if (f.get(binding) == null) failures.add(name + ": " + f.getName() + " not found");
                        }
                    }
                } catch (RuntimeException e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertTrue("no bound layout in the build", layouts > 0);
        assertTrue(failures.size() + " of " + layouts + " layouts:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The modules whose mappers the app's mapper merges, in its order. */
    @SuppressWarnings("unchecked")
    private static List<String> moduleMappers() throws Exception {
        Constructor<DataBinderMapperImpl> create = DataBinderMapperImpl.class.getDeclaredConstructor();
        create.setAccessible(true);
        Field features = MergedDataBinderMapper.class.getDeclaredField("mFeatureBindingMappers");
        features.setAccessible(true);
        return new ArrayList<>((List<String>) features.get(create.newInstance()));
    }
}
