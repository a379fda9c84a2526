package com.telvono.network.hire;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex selects the navigation step. Every case except 1 makes the same call on the
 * controller, so indices 0 and 2 to 5 behave identically.
 */
public final class HireNavigationLambda implements Function0 {
    public final int caseIndex;
    public final NavHostController navController;

    public HireNavigationLambda(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        NavController navController = this.navController;
        switch (caseIndex) {
            case 0: {
                HireActivity.Companion companion = HireActivity.companion;
                navController.f();
                return Unit.INSTANCE;
            }
            case 1: {
                HireActivity.Companion companion = HireActivity.companion;
                // Only case 1 navigates by route, to CreateProject.
                NavController.e(navController, HireActivity.HireDestination.CreateProject.instance.route);
                return Unit.INSTANCE;
            }
            case 2: {
                HireActivity.Companion companion = HireActivity.companion;
                navController.f();
                return Unit.INSTANCE;
            }
            case 3: {
                HireActivity.Companion companion = HireActivity.companion;
                navController.f();
                return Unit.INSTANCE;
            }
            case 4: {
                HireActivity.Companion companion = HireActivity.companion;
                navController.f();
                return Unit.INSTANCE;
            }
            default: {
                HireActivity.Companion companion = HireActivity.companion;
                navController.f();
                return Unit.INSTANCE;
            }
        }
    }
}
