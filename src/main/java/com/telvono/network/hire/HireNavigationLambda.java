/*
 * Navigation callback for the hire flow. Index 1 navigates to the create-project route, and every
 * other index, including values above 4, pops the back stack once. The pops ignore popBackStack's
 * result, so when there is nothing to pop the call just returns false and the callback still
 * completes.
 */
package com.telvono.network.hire;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HireNavigationLambda implements Function0 {
    public final int caseIndex;
    public final NavHostController navController;

    public HireNavigationLambda(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.navController;
        switch (this.caseIndex) {
            case 0: {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                // navigate pushes a new entry for the route on top of the current one rather than
                // returning to an existing entry.
                navController.navigate(HireActivity.HireDestination.CreateProject.INSTANCE.getRoute());
                return Unit.INSTANCE;
            }
            case 2: {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 3: {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 4: {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
