package me.yokeyword.fragmentation;

/**
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no reachable registry
 * serves: the fragment side that SupportActivity shows, hides and asks on back.
 */
public interface ISupportFragment {
    void onSupportVisible();

    boolean onBackPressedSupport();
}
