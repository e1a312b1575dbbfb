/*
 * Hosts the main screen: it inflates activity_home, finds the bottom navigation bar and the
 * navigation host view, and gets the NavController from that host. It then binds the bar to that
 * controller. A missing NavController stops onCreate with an IllegalStateException, and onDestroy
 * throws if AppBase.instance was never set.
 */
package com.fenrotra.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrotra.R;
import com.fenrotra.base.AppBase;

import app.toolbar.AppActivity;

import e.d.b.b.g.a.jj1;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActivity extends AppActivity {

    public HashMap _$_findViewCache;

    /**
     * Same id-to-view memo as in the other activities; a null lookup is cached as null, so the
     * next call repeats it.
     */
    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_home);

        // code to link bottomnaviagtion with navgraph
        View navViewFound = this.findViewById(R.id.nav_view);
        Intrinsics.checkExpressionValueIsNotNull(navViewFound, "findViewById(R.id.nav_view)");
        BottomNavigationView navView = (BottomNavigationView) navViewFound;
        // requireViewById throws if the layout lacks nav_host_fragment, so the NavController
        // lookup always receives a view.
        View viewById = (View) ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        NavController navController = Navigation.findNavController(viewById);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131230954");
        }
        Intrinsics.checkExpressionValueIsNotNull(navController, "Navigation.findNavController(this, viewId)");

        Integer[] topLevelIds = new Integer[]{R.id.navigation_home, R.id.navigation_buy, R.id.navigation_like, R.id.navigation_more};
        Set idSet = new LinkedHashSet(jj1.d(topLevelIds.length));
        for (Integer integer : topLevelIds) {
            idSet.add(Integer.valueOf(integer.intValue()));
        }
        Set topLevelDestinationIds = idSet;
        ReturnFalse fallbackOnNavigateUpListener = ReturnFalse.INSTANCE;

        Set appBarConfigurationkey = new HashSet();
        for (Integer integer : (Set<? extends Integer>) topLevelDestinationIds) {
            appBarConfigurationkey.add(integer);
        }

        // Item taps are handed to the navigation controller, and the bar follows its destination.
        NavigationUI.setupWithNavController(navView, navController);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws UninitializedPropertyAccessException if AppBase.onCreate never ran in this
        // process.
        AppBase baseApp = AppBase.instance;
        if (baseApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseApp");
            throw null;
        }
    }
}
