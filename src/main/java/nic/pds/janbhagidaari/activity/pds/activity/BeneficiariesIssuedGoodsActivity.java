package nic.pds.janbhagidaari.activity.pds.activity;

import androidx.fragment.app.Fragment;

import nic.pds.janbhagidaari.activity.pds.fragment.BeneficiariesIssuedGoodsFragment;

/**
 * The goods-received screen's form (card-wise or shop-wise number, month and year, the same
 * checks); on submit, the goods the shop issued to beneficiaries that month are shown.
 */
public class BeneficiariesIssuedGoodsActivity extends RationShopPraptiJariActivity {

    @Override
    protected Fragment reportFragment() {
        return new BeneficiariesIssuedGoodsFragment();
    }
}
