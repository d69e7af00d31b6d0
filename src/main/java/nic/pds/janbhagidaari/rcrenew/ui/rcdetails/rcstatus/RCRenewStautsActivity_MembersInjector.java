/*
 * Member injector that sets the activity's injected view model factory field, taking the value
 * from the provider on each injectMembers call.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RCRenewStautsActivity_MembersInjector implements MembersInjector<RCRenewStautsActivity> {
  private final Provider<RcRenewalViewModelFactory> rcRenewalViewModelFactoryProvider;

  public RCRenewStautsActivity_MembersInjector(
      Provider<RcRenewalViewModelFactory> rcRenewalViewModelFactoryProvider) {
    this.rcRenewalViewModelFactoryProvider = rcRenewalViewModelFactoryProvider;
  }

  public static MembersInjector<RCRenewStautsActivity> create(
      Provider<RcRenewalViewModelFactory> rcRenewalViewModelFactoryProvider) {
    return new RCRenewStautsActivity_MembersInjector(rcRenewalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RCRenewStautsActivity instance) {
    // The provider is called once per injection, so whether activities share one factory depends
    // on how that provider was bound.
    injectRcRenewalViewModelFactory(instance, rcRenewalViewModelFactoryProvider.get());
  }

  public static void injectRcRenewalViewModelFactory(RCRenewStautsActivity instance,
      RcRenewalViewModelFactory rcRenewalViewModelFactory) {
    // The field is assigned directly, so it must stay non-private in the activity.
    instance.rcRenewalViewModelFactory = rcRenewalViewModelFactory;
  }
}
