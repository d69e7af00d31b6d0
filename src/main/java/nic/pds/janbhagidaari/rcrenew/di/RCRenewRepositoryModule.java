/*
 * Dagger module that supplies the RCRenewRepository; its @Singleton scope makes the component
 * create the repository only once.
 */
package nic.pds.janbhagidaari.rcrenew.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import nic.pds.janbhagidaari.repository.RCRenewRepository;

@Module
public class RCRenewRepositoryModule {
    @Singleton
    @Provides
    RCRenewRepository provideRCRenewProvider() {
        return new RCRenewRepository();
    }
}
