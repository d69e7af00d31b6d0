/*
 * Keeps the logged-in ration card number and shop id in one preferences file so they survive app
 * restarts. storeRationCard writes both with a login flag, getUserDetails and isLoggedIn read them
 * back, and logoutUser wipes the file. Every method shares the editor made in the constructor.
 */
package nic.pds.janbhagidaari.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager
{

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * 0 equals Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "CITIZEN APP";
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_RATION_CARD_NUMBER = "ration_card_number";

    public static final String KEY_SHOP_ID = "shop_id";



    // Constructor
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    //Create login session
    public void storeRationCard(String racard, String shopid)
    {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_RATION_CARD_NUMBER, racard);
        editor.putString(KEY_SHOP_ID, shopid);
        // commit writes synchronously before returning; its success result is ignored.
        editor.commit();
    }

    //Get Stored session data
    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        //user data
        user.put(KEY_RATION_CARD_NUMBER, pref.getString(KEY_RATION_CARD_NUMBER, null));
        user.put(KEY_SHOP_ID, pref.getString(KEY_SHOP_ID, null));

        return user;
    }


    //Clear session details
    public void logoutUser(){
        //clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
    }


    //Quick check for login
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }
}
