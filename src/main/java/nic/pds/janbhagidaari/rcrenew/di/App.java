/*
 * Builds one RcRenewComponent when the application starts and exposes both the application and
 * that component through static access, so other code can reach the shared injector.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import android.app.Application;

public class App extends Application {

    private RcRenewComponent rcRenewComponent;
    /**
     * Null until onCreate has run.
     */
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();

        app = this;

        // Only ContextModule must be supplied here; the builder creates the other two modules
        // itself.
        rcRenewComponent = DaggerRcRenewComponent.builder().contextModule(new ContextModule(this)).build();
    }

    public static App getApp() {

        return app;
    }

    public RcRenewComponent getRcRenewComponent() {

        return rcRenewComponent;
    }
}
