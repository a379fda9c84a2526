/*
 * Firebase component factory that maps index to one static registrar method and passes the
 * container to it. Index 0 goes to transport, 1 to 4 go to four different ExecutorsRegistrar
 * methods, 5 goes to installations, and any other value goes to the default user-agent publisher.
 */
package app.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int index;

    public RegistrarComponentFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.index) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            // Indexes 1 to 4 call ExecutorsRegistrar.g, e, a and d in that order, so renumbering
            // changes which of these methods each registration gets.
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // Any index outside 0 to 5, negatives included, falls through to the user-agent
            // publisher rather than failing.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
