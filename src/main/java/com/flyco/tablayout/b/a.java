/*
 * Keeps a fixed list of fragments in one container and switches which one is visible. The
 * constructor adds each fragment hidden, each in its own committed transaction, then shows index
 * 0; a(int) later shows the chosen index and hides the rest.
 */
package com.flyco.tablayout.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Adds all fragments hidden to one container and shows one of them at a time.
 */
public class a {
    private FragmentManager a;
    private int b;
    private ArrayList<Fragment> c;
    private int d;

    public a(FragmentManager fragmentManager, int containerId,
                            ArrayList<Fragment> fragments) {
        this.a = fragmentManager;
        this.b = containerId;
        this.c = fragments;
        // Runs only after the three fields are set, because a() reads all of them.
        a();
    }

    private void a() {
        for (Fragment fragment : c) {
            a.beginTransaction().add(b, fragment).hide(fragment).commit();
        }
        a(0);
    }

    public void a(int position) {
        for (int i = 0; i < c.size(); i++) {
            FragmentTransaction ft = a.beginTransaction();
            Fragment fragment = c.get(i);
            if (i == position) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        // An index outside the list hides every fragment but is still stored.
        d = position;
    }
}
