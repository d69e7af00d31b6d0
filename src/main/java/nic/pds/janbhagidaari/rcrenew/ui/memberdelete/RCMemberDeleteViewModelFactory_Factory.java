/*
 * Dagger Factory that builds RCMemberDeleteViewModelFactory from providers of the repository and
 * connection detector. get() draws a repository and detector from the providers on every call and
 * constructs a new factory, caching nothing itself, so any sharing of instances comes from the
 * providers. create wraps the providers, and newRCMemberDeleteViewModelFactory builds a factory
 * straight from instances without providers.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import dagger.internal.Factory;

import javax.inject.Provider;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class RCMemberDeleteViewModelFactory_Factory implements Factory<RCMemberDeleteViewModelFactory> {
  private final Provider<RCRenewRepository> rcRenewRepositoryProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  public RCMemberDeleteViewModelFactory_Factory(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    this.rcRenewRepositoryProvider = rcRenewRepositoryProvider;
    this.connectionDetectorProvider = connectionDetectorProvider;
  }

  @Override
  public RCMemberDeleteViewModelFactory get() {
    // The argument order matches the factory's constructor: repository first, then connection
    // detector.
    return new RCMemberDeleteViewModelFactory(rcRenewRepositoryProvider.get(), connectionDetectorProvider.get());
  }

  public static RCMemberDeleteViewModelFactory_Factory create(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    return new RCMemberDeleteViewModelFactory_Factory(rcRenewRepositoryProvider, connectionDetectorProvider);
  }

  public static RCMemberDeleteViewModelFactory newRCMemberDeleteViewModelFactory(
      RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
    return new RCMemberDeleteViewModelFactory(rcRenewRepository, connectionDetector);
  }
}
