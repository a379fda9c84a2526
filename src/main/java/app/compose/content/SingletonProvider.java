/*
 * Produces one of many unrelated values on demand, chosen by the kind passed to the constructor
 * and fixed for the object's lifetime. Several kinds return Unit, most after reading or writing a
 * static field. Others build web services through WebServiceGenerator, construct repositories or
 * an OkHttpClient, or return the result of a static library call; several return null and one
 * always throws. Nothing is cached here, so each invoke repeats its case's work, and kinds that
 * call new yield a fresh instance every time.
 */
package app.compose.content;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.telvono.becomponents.compose.ui.organism.ComposableSingletons$BeStickyButtonFrameKt;
import com.telvono.behancefoundation.networking.FoundationRestApi;
import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.behancefoundation.networking.WebServiceGenerator;
import com.telvono.behancefoundation.webservices.SettingsWebService;
import com.telvono.belive.adobe.LiveWebService;
import com.telvono.beprojects.ProjectsRestApi;
import com.telvono.beprojects.viewer.repositories.ProjectRepository;
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment;
import com.telvono.network.activity.repositories.ForYouRepository;
import com.telvono.network.activity.ui.MoodboardActivity;
import com.telvono.network.common.webservices.RestApi;
import com.telvono.network.discover.repositories.DiscoverFiltersRepository;
import com.facebook.imageformat.ImageFormatChecker;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;

import dispatch.CaseDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class SingletonProvider implements Function0 {
    public final int kind;

    /**
     * Any int is accepted. invoke maps 0 to 28 to their own cases and sends every other value,
     * negative ones included, to the DiscoverFiltersRepository default.
     */
    public SingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
    switch (this.kind) {
        case 0:
            return Unit.INSTANCE;
        case 1:
            // reading the static field only makes sure the class is loaded
            int i = ComposableSingletons$BeStickyButtonFrameKt.stable;
            return Unit.INSTANCE;
        case 2:
            int i2 = ComposableSingletons$BeStickyButtonFrameKt.stable;
            return Unit.INSTANCE;
        case 3:
            int i3 = ComposableSingletons$BeStickyButtonFrameKt.stable;
            return Unit.INSTANCE;
        case 4:
            int i4 = ComposableSingletons$BeStickyButtonFrameKt.stable;
            return Unit.INSTANCE;
        case 5:
            return ImageFormatChecker.a();
        case 6: {
            FoundationRestApi.Companion companion = FoundationRestApi.companion;
            // getClass() dereferences the companion, so a null value fails here with
            // NullPointerException before the lock is taken.
            companion.getClass();
            SettingsWebService service;
            // Service creation runs while holding the companion's monitor, so it is serialized
            // with any other code that synchronizes on that same object. Case 22 calls
            // createService without a lock.
            synchronized (companion) {
                WebServiceGenerator.INSTANCE.getClass();
                service = (SettingsWebService) WebServiceGenerator.createService(SettingsWebService.class);
            }
            return service;
        }
        case 7:
            // This writes a static field, so the effect outlives the call and is seen by any code
            // that reads MoodboardActivity.recyclerView.
            MoodboardActivity.recyclerView = true;
            return Unit.INSTANCE;
        case 8:
            // Cases 8 to 10 pass back, unchanged, whatever the static c() of each nested type
            // returns.
            return Balance.Type.c();
        case 9:
            return BalanceRefresh.BalanceRefreshStatus.c();
        case 10:
            return OwnershipRefresh.Status.c();
        case 11:
            final CaseDispatcher executor = TransitionKt.a;
            // The observer is created around a new CaseDispatcher(20), and f() is invoked on it
            // before it is returned, so callers receive it after that call.
            final SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new CaseDispatcher(20));
            snapshotStateObserver.f();
            return snapshotStateObserver;
        case 12:
            ProvidableModifierLocal modifierLocalProvider = ReceiveContentConfigurationKt.a;
            // Cases 12, 14, 15, 16 and 19 follow the same pattern: a static is read into a local
            // and the caller gets null rather than Unit, so callers of these kinds must handle a
            // null result.
            return null;
        case 13:
            return Unit.INSTANCE;
        case 14:
            final DynamicProvidableCompositionLocal textContextMenuProvider = TextContextMenuProviderKt.a;
            return null;
        case 15:
            final StaticProvidableCompositionLocal localCompositionErrorContext = CompositionErrorContextKt.a;
            return null;
        case 16:
            final StaticProvidableCompositionLocal localInspectionTables = InspectionTablesKt.a;
            return null;
        case 17:
            return CreationExtras.Empty.c;


        case 18:
            final ProvidableCompositionLocal localLifecycleOwner = LocalLifecycleOwnerKt.a;
            // Kind 18 never returns; after the static read it always throws IllegalStateException
            // with this message.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());



        case 19:
            final LocalViewModelStoreOwner fromViewModelStoreOwner = LocalViewModelStoreOwner.a;
            return null;

        case 20:
            // Cases 20 and 23 to 26 only touch a static value before returning Unit, whereas kinds
            // 0 and 13 return Unit without any read.
            int i5 = SavedStateRegistryImpl.i;
            return Unit.INSTANCE;
        case 21:
            return new OkHttpClient();
        case 22:
            WebServiceGenerator.INSTANCE.getClass();
            return (LiveWebService) WebServiceGenerator.createService(LiveWebService.class);
        case 23: {
            final ProjectFragment.Companion companion = ProjectFragment.Companion;
            return Unit.INSTANCE;
        }

        case 24: {
            ProjectFragment.Companion companion = ProjectFragment.Companion;
            return Unit.INSTANCE;
        }
        case 25: {
            ProjectFragment.Companion companion = ProjectFragment.Companion;
            return Unit.INSTANCE;
        }
        case 26: {
            ProjectFragment.Companion companion = ProjectFragment.Companion;
            return Unit.INSTANCE;
        }
        case 27:
            // Each call builds a new repository from the project service supplied by the
            // ProjectsRestApi companion. Case 28 likewise creates a new GraphQlApi on every call.
            return new ProjectRepository(ProjectsRestApi.Companion.getProjectService());
        case 28:
            return new ForYouRepository(new GraphQlApi());
        default:
            // This is reached for every kind not listed above. It passes the RestApi companion's
            // api followed by the fixed trailing arguments null, 2 and null.
            return new DiscoverFiltersRepository(RestApi.companion.getApi(), null, 2, null);
    }
}
}
