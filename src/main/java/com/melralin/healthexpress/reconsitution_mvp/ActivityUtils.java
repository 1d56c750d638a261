/*
 * Helpers that add, replace or remove a fragment, each in its own transaction with commit.
 */
package com.melralin.healthexpress.reconsitution_mvp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transactions used by the single-fragment screens.
 */
public class ActivityUtils {

    /**
     * Private so the class holds only static helpers.
     */
    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit runs the transaction asynchronously, and after the activity's state is saved it
        // throws IllegalStateException.
        transaction.commit();
    }

    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        // replace drops the fragments already in frameId before adding this one.
        transaction.commit();
    }

    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
}
