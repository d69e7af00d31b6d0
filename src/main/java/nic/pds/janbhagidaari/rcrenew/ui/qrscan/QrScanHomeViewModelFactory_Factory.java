/*
 * Supplies QrScanHomeViewModelFactory instances to the dependency component. It keeps providers
 * for the repository and the connection detector, and on each get it pulls both and builds a new
 * factory. The static create wraps a pair of providers, while newQrScanHomeViewModelFactory builds
 * straight from values already in hand.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import dagger.internal.Factory;

import javax.inject.Provider;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public final class QrScanHomeViewModelFactory_Factory implements Factory<QrScanHomeViewModelFactory> {
  private final Provider<RCRenewRepository> rcRenewRepositoryProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  public QrScanHomeViewModelFactory_Factory(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    this.rcRenewRepositoryProvider = rcRenewRepositoryProvider;
    this.connectionDetectorProvider = connectionDetectorProvider;
  }

  @Override
  public QrScanHomeViewModelFactory get() {
    // Each call yields a new factory; whether the repository and detector inside it are shared
    // depends on how their providers are scoped.
    return newQrScanHomeViewModelFactory(rcRenewRepositoryProvider.get(), connectionDetectorProvider.get());
  }

  public static QrScanHomeViewModelFactory_Factory create(
      Provider<RCRenewRepository> rcRenewRepositoryProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    return new QrScanHomeViewModelFactory_Factory(rcRenewRepositoryProvider, connectionDetectorProvider);
  }

  public static QrScanHomeViewModelFactory newQrScanHomeViewModelFactory(RCRenewRepository rcRenewRepository,
      ConnectionDetector connectionDetector) {
    return new QrScanHomeViewModelFactory(rcRenewRepository, connectionDetector);
  }
}
