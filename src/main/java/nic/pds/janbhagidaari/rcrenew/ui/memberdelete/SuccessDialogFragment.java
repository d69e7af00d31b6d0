/*
 * Dialog fragment that inflates a success layout and loads one image URL into three image views
 * with Glide. The constructor arguments are not stored, so the content is the same however the
 * dialog is built. After inflation the fragment injects itself through the app component and
 * starts the three loads. Each load uses fitCenter and shows the same drawable while loading and
 * if loading fails.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.databinding.FragmentSuccessDialogBinding;
import nic.pds.janbhagidaari.rcrenew.di.App;

public class SuccessDialogFragment extends DialogFragment {

    FragmentSuccessDialogBinding fragmentSuccessDialogBinding;

    /**
     * Used when the system recreates this dialog.
     */
    public SuccessDialogFragment() {
    }

    /**
     * Both arguments are discarded, so this behaves like the empty constructor.
     */
    public SuccessDialogFragment(List<RCMembers> rcMembers, String rcNo) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof FragmentDeleteCallBack) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentSuccessDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_success_dialog, container, false);
        View view = fragmentSuccessDialogBinding.getRoot();
        // Injection runs before the image loads, on every view creation.
        App.getApp().getRcRenewComponent().injectSuccessDialog(SuccessDialogFragment.this);

        String imageUrl = "https://portal.example/img/header.jpg";
        // Glide ties each request to this fragment's lifecycle, so loads still in progress are
        // dropped when the fragment stops or is destroyed.
        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().fitCenter())
                .error(R.drawable.ic_cg_logo)
                .placeholder(R.drawable.ic_cg_logo)
                .into(fragmentSuccessDialogBinding.cm);
        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().fitCenter())
                .error(R.drawable.ic_cg_logo)
                .placeholder(R.drawable.ic_cg_logo)
                .into(fragmentSuccessDialogBinding.pm);

        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().fitCenter())
                .error(R.drawable.ic_cg_logo)
                .placeholder(R.drawable.ic_cg_logo)
                .into(fragmentSuccessDialogBinding.foodMinister);


        return view;
    }


}
