/*
 * Holds one process-wide set of layout resource ids that PublicConfig reads when it inflates the
 * loading, error and top-bar views. A stored 0 makes PublicConfig fall back to its built-in cool_*
 * layout. The instance comes from a holder class, each setter returns it for chaining, and
 * setDefault sets every id back to 0.
 */
package com.example.cool_core.config;

public class CoolViewConfig {

    private int LoadingLayout, ErrorLayout, TopBarLayout, AdapterImg404;

    /**
     * The JVM loads this holder only on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private static class CoolViewConfigHolder {
        private static final CoolViewConfig instance = new CoolViewConfig();
    }

    private CoolViewConfig() {
    }

    public static synchronized CoolViewConfig getInstance() {
        return CoolViewConfigHolder.instance;
    }

    public CoolViewConfig setLoadingLayout(int LoadingLayout) {
        this.LoadingLayout = LoadingLayout;
        return this;
    }

    public CoolViewConfig setErrorLayout(int ErrorLayout) {
        this.ErrorLayout = ErrorLayout;
        return this;
    }

    public CoolViewConfig setTopBarLayout(int TopBarLayout) {
        this.TopBarLayout = TopBarLayout;
        return this;
    }

    public CoolViewConfig setAdapterImg404(int adapterImg404) {
        AdapterImg404 = adapterImg404;
        return this;
    }

    public CoolViewConfig setDefault() {
        this.TopBarLayout = 0;
        this.LoadingLayout = 0;
        this.ErrorLayout = 0;
        AdapterImg404 = 0;
        return this;
    }

    public int getLoadingLayout() {
        return LoadingLayout;
    }

    public int getErrorLayout() {
        return ErrorLayout;
    }

    public int getTopBarLayout() {
        return TopBarLayout;
    }

    public int getAdapterImg404() {
        return AdapterImg404;
    }


}
