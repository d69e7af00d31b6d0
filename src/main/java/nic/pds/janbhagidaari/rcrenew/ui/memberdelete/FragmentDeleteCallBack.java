/*
 * Lets a dialog hand a single string result back to the activity that hosts it.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

public interface FragmentDeleteCallBack {
    public void callBack(String value);
}
