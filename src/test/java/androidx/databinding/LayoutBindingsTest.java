package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.telvono.network.AppSession;
import com.telvono.network.StandInEnvironmentApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every layout that a module's data-binding mapper in the build binds inflates through
 * DataBindingUtil into its binding, and the binding finds each view and include that it holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LayoutBindingsTest {

    /** The views make their requests to the stand-in services, as in the other tests (the app keeps the first base URL). */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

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

    /**
     * Every app layout inflates, as the code inflates those that no binding holds, and every binding class through
     * its inflate: a view binding's bind() throws on a missing view, and one of an unregistered layout comes back null.
     */
    @Test
    public void everyLayoutAndBindingClassInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Only files left out of the build (excluded-sources.txt) inflate these, with custom views in no file or left out,
        // or a binding that no mapper registers (DiscoverFragment.kt); nothing inflates the SDK's cover binding (no Impl).
        List<String> leftOut = Arrays.asList("fragment_wip_details", "fragment_stories_camera", "color_picker_wheel",
                "dialog_stories_import_media_bottom_sheet", "color_picker_square", "fragment_discover_wip",
                "FragmentDiscoverBinding", "BsdkFragmentProjectEditorCoverBinding");
        List<String> failures = new ArrayList<>();
        String[] layouts = new File("src/main/res/layout").list();
        for (String file : layouts) {
            String name = file.substring(0, file.length() - ".xml".length());
            if (leftOut.contains(name)) continue;
            try {
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e.getMessage() + " (" + rootCause(e) + ")");
            }
        }
        Path classes = Paths.get("target/classes");
        int bindings = 0;
        try (Stream<Path> walk = Files.walk(classes.resolve("com/telvono"))) {
            for (Path path : (Iterable<Path>) walk.filter(p -> p.toString().endsWith("Binding.class"))::iterator) {
                Class<?> binding = Class.forName(classes.relativize(path).toString().replace(".class", "").replace(File.separatorChar, '.'));
                if (!ViewBinding.class.isAssignableFrom(binding) || leftOut.contains(binding.getSimpleName())) continue;
                // the inflate that takes least: (inflater), else a merge root's (inflater, parent), else (inflater, parent, attach)
                Method inflate = Arrays.stream(binding.getMethods()).filter(m -> m.getName().equals("inflate") && m.getParameterCount() <= 3
                        && (m.getParameterCount() == 1 || m.getParameterTypes()[1] == ViewGroup.class)).min(Comparator.comparingInt(Method::getParameterCount)).orElse(null);
                if (inflate == null) continue; // bound only through bind()
                bindings++;
                try {
                    Object[] args = {inflater, new FrameLayout(activity), true};
                    if (inflate.invoke(null, Arrays.copyOf(args, inflate.getParameterCount())) == null) failures.add(binding.getName() + ": no mapper binds its layout");
                } catch (InvocationTargetException e) {
                    failures.add(binding.getName() + ": " + rootCause(e));
                }
            }
        }
        assertTrue("no binding class in the build", bindings > 0);
        assertTrue(failures.size() + " of " + layouts.length + " layouts and " + bindings + " binding classes:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static Throwable rootCause(Throwable e) {
        return e.getCause() == null ? e : rootCause(e.getCause());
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
