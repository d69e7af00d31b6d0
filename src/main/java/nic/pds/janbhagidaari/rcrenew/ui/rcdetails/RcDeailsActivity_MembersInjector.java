/*
 * Sets RcDeailsActivity's factory field from a provider; this is how injectRcDetails in onCreate
 * fills rcDetailsViewModelFactory before the view model is created. Each injectMembers call takes
 * a value from the provider, and whether that is a new object depends on the provider.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RcDeailsActivity_MembersInjector implements MembersInjector<RcDeailsActivity> {
  private final Provider<RcDetailsViewModelFactory> rcDetailsViewModelFactoryProvider;

  public RcDeailsActivity_MembersInjector(
      Provider<RcDetailsViewModelFactory> rcDetailsViewModelFactoryProvider) {
    this.rcDetailsViewModelFactoryProvider = rcDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<RcDeailsActivity> create(
      Provider<RcDetailsViewModelFactory> rcDetailsViewModelFactoryProvider) {
    return new RcDeailsActivity_MembersInjector(rcDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RcDeailsActivity instance) {
    injectRcDetailsViewModelFactory(instance, rcDetailsViewModelFactoryProvider.get());
  }

  public static void injectRcDetailsViewModelFactory(RcDeailsActivity instance,
      RcDetailsViewModelFactory rcDetailsViewModelFactory) {
    // The field is assigned directly, which requires it to be non-private on the activity.
    instance.rcDetailsViewModelFactory = rcDetailsViewModelFactory;
  }
}
