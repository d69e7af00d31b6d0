/*
 * Produces RcDetailsViewModelFactory instances for dependency injection by pulling a repository
 * and a connection detector from two providers. create wraps the providers. get draws from both
 * and constructs through newRcDetailsViewModelFactory, which can also be called directly with
 * ready objects.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class RcDetailsViewModelFactory_Factory implements Factory<RcDetailsViewModelFactory> {
  private final Provider<RCRenewRepository> rcRenewRepositoryProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  public RcDetailsViewModelFactory_Factory(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    this.rcRenewRepositoryProvider = rcRenewRepositoryProvider;
    this.connectionDetectorProvider = connectionDetectorProvider;
  }

  @Override
  public RcDetailsViewModelFactory get() {
    // Both providers are read on every get, so each call builds a new factory, with arguments in
    // constructor order.
    return newRcDetailsViewModelFactory(rcRenewRepositoryProvider.get(), connectionDetectorProvider.get());
  }

  public static RcDetailsViewModelFactory_Factory create(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    return new RcDetailsViewModelFactory_Factory(rcRenewRepositoryProvider, connectionDetectorProvider);
  }

  public static RcDetailsViewModelFactory newRcDetailsViewModelFactory(
      RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
    // Gives callers that already hold both objects a way to build the factory without providers.
    return new RcDetailsViewModelFactory(rcRenewRepository, connectionDetector);
  }
}
