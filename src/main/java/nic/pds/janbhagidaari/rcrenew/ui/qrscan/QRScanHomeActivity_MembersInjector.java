/*
 * Sets the activity's public viewModelFactory field from a Provider and fetches a value on each
 * injectMembers call. The static injectViewModelFactory lets a component assign the field directly
 * from a value it already has.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScanHomeActivity_MembersInjector implements MembersInjector<QRScanHomeActivity> {
  private final Provider<QrScanHomeViewModelFactory> viewModelFactoryProvider;

  public QRScanHomeActivity_MembersInjector(
      Provider<QrScanHomeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QRScanHomeActivity> create(
      Provider<QrScanHomeViewModelFactory> viewModelFactoryProvider) {
    return new QRScanHomeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QRScanHomeActivity instance) {
    // Provider.get may return a shared or a new factory, depending on how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QRScanHomeActivity instance,
      QrScanHomeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
