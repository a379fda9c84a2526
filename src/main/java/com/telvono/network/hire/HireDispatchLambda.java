/*
 * Runs one of six zero-argument actions chosen by caseIndex, on a target whose type depends on
 * that index: building the category view model from navigation arguments, running a callback,
 * finishing the activity, opening a web page, or fetching the location or timeline view model. The
 * target is stored as Object and cast inside each case, so pairing an index with a target of
 * another type fails with ClassCastException when invoke runs.
 */
package com.telvono.network.hire;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild;
import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel;
import com.telvono.network.hire.viewmodel.HireMeLocationViewModel;
import com.telvono.network.hire.viewmodel.HireMeTimelineViewModel;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class HireDispatchLambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public HireDispatchLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0: {
                FreelanceCategoriesFragment fragment = (FreelanceCategoriesFragment) target;
                NavArgsLazy argsLazy;
                FreelanceCategoryChild[] categories;
                // navArgs is resolved once into argsLazy and then read twice; a null
                // selectedCategories array becomes a null list, not an empty one, and maxSelection
                // is passed as the second argument.
                return new FreelanceCategoriesViewModel((categories = ((FreelanceCategoriesFragmentArgs) (argsLazy = fragment.navArgs).getValue()).selectedCategories) != null ? ArraysKt.toList(categories)
                        : null, ((FreelanceCategoriesFragmentArgs) argsLazy.getValue()).maxSelection);
            }
            case 1: {
                Function0 callback = (Function0) target;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = (HireActivity) target;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                Fragment fragment = (HireCreativesFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // last argument is a string resource looked up on the fragment.
                BehanceActivityLauncher.openUrl(fragment.requireContext(), "https://www.portfolio.example/updates/hire-featured-freelancers", fragment.getString(2132083270));
                return Unit.INSTANCE;
            }
            case 4: {
                HireMeLocationFragment fragment = (HireMeLocationFragment) target;
                // ViewModelProvider returns the instance already held in the fragment's store, so
                // repeated calls reuse one view model; the factory builds one only on the first
                // request.
                return new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(HireMeLocationViewModel.class);
            }
            default: {
                HireMeTimelineFragment fragment = (HireMeTimelineFragment) target;
                // The default branch handles 5 and any other index not listed above.
                return new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(HireMeTimelineViewModel.class);
            }
        }
    }
}
