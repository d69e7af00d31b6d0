/*
 * Creates RCMemberDeleteViewModel with the injected repository and connection detector, so the
 * view model can take constructor arguments through ViewModelProvider.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nic.pds.janbhagidaari.repository.RCRenewRepository;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class RCMemberDeleteViewModelFactory implements ViewModelProvider.Factory {
    private RCRenewRepository rcRenewRepository;
    private ConnectionDetector connectionDetector;


    @Inject
    public RCMemberDeleteViewModelFactory(RCRenewRepository rcRenewRepository, ConnectionDetector connectionDetector) {
        this.rcRenewRepository = rcRenewRepository;
        this.connectionDetector = connectionDetector;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and an RCMemberDeleteViewModel is always returned. The unchecked
        // cast only holds when that class is the one requested, as the fragment does.
        return (T) new RCMemberDeleteViewModel(rcRenewRepository, connectionDetector);
    }
}
