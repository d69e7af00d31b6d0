/*
 * Dagger factory that builds a RcRenewalViewModelFactory from two providers: get() resolves both
 * and passes them to the constructor, and create() wraps the providers for use by the component.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class RcRenewalViewModelFactory_Factory implements Factory<RcRenewalViewModelFactory> {
  private final Provider<RCRenewRepository> rcRenewRepositoryProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  public RcRenewalViewModelFactory_Factory(Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    this.rcRenewRepositoryProvider = rcRenewRepositoryProvider;
    this.connectionDetectorProvider = connectionDetectorProvider;
  }

  @Override
  public RcRenewalViewModelFactory get() {
    // Both providers are resolved on each get(), so every call builds a new
    // RcRenewalViewModelFactory.
    return newRcRenewalViewModelFactory(rcRenewRepositoryProvider.get(), connectionDetectorProvider.get());
  }

  public static RcRenewalViewModelFactory_Factory create(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    return new RcRenewalViewModelFactory_Factory(rcRenewRepositoryProvider, connectionDetectorProvider);
  }

  public static RcRenewalViewModelFactory newRcRenewalViewModelFactory(
      RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
    // Static entry point that the component can call directly when it already holds the two
    // dependencies, without going through the providers.
    return new RcRenewalViewModelFactory(rcRenewRepository, connectionDetector);
  }
}
