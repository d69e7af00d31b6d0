/*
 * Factory handed to ViewModelProvider that builds the status view model from the injected
 * repository and connection detector.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class RcRenewalViewModelFactory implements ViewModelProvider.Factory {
    private RCRenewRepository rcRenewRepository;
    private ConnectionDetector connectionDetector;

    @Inject
    public RcRenewalViewModelFactory(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // modelClass is not inspected, so every request returns a RCRenewalStatusViewModel built
        // from the same two held dependencies.
        return (T) new RCRenewalStatusViewModel(rcRenewRepository,connectionDetector);
    }
}
