package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for the Fragmentation library's SupportActivity: loads sibling root fragments into one
 * container, shows one of them at a time, and asks the shown one first on back.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds all fragments, each tagged by its class name, and hides all but the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) ft.hide(fragment);
        }
        ft.commitNow();
    }

    /**
     * Shows showFragment and hides the fragment shown until now.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show((Fragment) showFragment);
        Fragment shown = getShownFragment();
        if (shown != null && shown != showFragment) ft.hide(shown);
        ft.commitNow();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    private Fragment getShownFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ISupportFragment && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getShownFragment();
        if (shown != null && ((ISupportFragment) shown).onBackPressedSupport()) return;
        onBackPressedSupport();
    }

    /**
     * Back that no shown fragment took: the normal back of the activity.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
