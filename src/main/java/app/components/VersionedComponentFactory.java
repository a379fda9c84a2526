/*
 * Firebase component factory whose behaviour is chosen by index. Index 0 treats source as a
 * Component and builds it through ComponentMonitor.a; any other index treats source as a
 * LibraryVersionComponent.VersionExtractor and builds through LibraryVersionComponent.a. Both
 * paths pass the stored name and the container.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class VersionedComponentFactory implements ComponentFactory {
    public final int index;
    public final Object source;
    public final String name;

    public VersionedComponentFactory(Object obj, int n, String string) {
        this.index = n;
        this.name = string;
        this.source = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.index) {
            case 0 -> {
                // The caller must pair index 0 with a Component source, or this cast throws
                // ClassCastException; the constructor does not check the pairing.
                Component component = (Component) source;
                return ComponentMonitor.a(name, component, componentContainer);
            }
            default -> {
                LibraryVersionComponent.VersionExtractor versionExtractor = (LibraryVersionComponent.VersionExtractor) source;
                return LibraryVersionComponent.a(name, versionExtractor, componentContainer);
            }
        }
    }
}
