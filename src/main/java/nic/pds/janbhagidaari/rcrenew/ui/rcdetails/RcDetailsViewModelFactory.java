package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

/**
 * Builds RcDetailsViewModel with the repository and connectivity checker received through its
 * injected constructor, for use with ViewModelProvider.
 */
public class RcDetailsViewModelFactory implements ViewModelProvider.Factory {

    private RCRenewRepository rcRenewRepository;
    private ConnectionDetector connectionDetector;

    @Inject
    public RcDetailsViewModelFactory(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // modelClass is not consulted, so callers must request RcDetailsViewModel.class. Because
        // the cast is unchecked, any other class fails only where the caller uses the result.
        return (T) new RcDetailsViewModel(rcRenewRepository, connectionDetector);
    }
}
