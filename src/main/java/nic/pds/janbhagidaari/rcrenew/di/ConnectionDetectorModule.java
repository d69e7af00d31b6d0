/*
 * Dagger module that supplies one ConnectionDetector per component, built from the Context that
 * ContextModule provides.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import nic.pds.janbhagidaari.webService.ConnectionDetector;

@Module
public class ConnectionDetectorModule {

    @Provides
    @Singleton
    ConnectionDetector providerConnectionDetectorChecker(Context context) {
        return new ConnectionDetector(context);
    }
}
