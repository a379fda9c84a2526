/*
 * Sends a chosen budget range back to the screen below and returns to the create-project route.
 * invoke casts both arguments to Integer, stores each one in the previous back-stack entry's
 * SavedStateHandle under its own key, then pops back to the create-project destination.
 */
package com.telvono.network.hire;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BudgetSavedStateSetter implements Function2 {
    public final NavHostController navController;

    public BudgetSavedStateSetter(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Integer budgetMin = (Integer) p0;
        // getClass() makes a null minimum fail here with NullPointerException; the maximum has no
        // such check and is stored as given.
        budgetMin.getClass();
        Integer budgetMax = (Integer) p1;
        NavController navController = this.navController;
        // With no previous entry, both writes are skipped and only the pop runs.
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set("ARG_BUDGET_MIN", budgetMin);
            }
        }
        NavBackStackEntry entry1 = navController.getPreviousBackStackEntry();
        if (entry1 != null) {
            SavedStateHandle handle = entry1.getSavedStateHandle();
            if (handle != null) {
                handle.set("ARG_BUDGET_MAX", budgetMax);
            }
        }
        // The writes must happen before this pop, because afterwards the current and previous
        // entries change and getPreviousBackStackEntry would no longer return the same entry;
        // false keeps the create-project destination itself on the stack.
        navController.popBackStack(HireActivity.HireDestination.CreateProject.INSTANCE.getRoute(), false);
        return Unit.INSTANCE;
    }
}
