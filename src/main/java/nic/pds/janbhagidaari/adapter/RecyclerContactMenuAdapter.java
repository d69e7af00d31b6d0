/*
 * Turns a list of HelperMenu entries into card rows, and a tap on a row's image starts a screen
 * chosen by the row's position and by the menu string given to the constructor. onCreateViewHolder
 * inflates each card. onBindViewHolder fills in the title, image and title colour and attaches a
 * new click handler, and getItemCount reads the size of the same list. When the menu is "CONTACT",
 * the screen for row 0 also depends on the lang string. Any other menu value sends rows 0 to 4 to
 * ConsumerProtectionActivity with a numeric menu code.
 */
package nic.pds.janbhagidaari.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.consumer_protection.ConsumerProtectionActivity;
import nic.pds.janbhagidaari.activity.contact.ContactUsActivity;
import nic.pds.janbhagidaari.activity.contact.PDSContactUsActivity;
import nic.pds.janbhagidaari.activity.webview.WebViewActivity;
import nic.pds.janbhagidaari.helper.HelperMenu;

public class RecyclerContactMenuAdapter extends RecyclerView.Adapter<nic.pds.janbhagidaari.adapter.RecyclerContactMenuAdapter.MyViewHolder> {

    int positionView;

    private static final String POSITON = "position";
    private static final String MENU = "MENU";
    private static final String DRAWABLE_RESOURE = "resource";
    /**
     * Backs both binding and the item count. It is kept by reference, so a caller that changes the
     * list must also notify the adapter itself.
     */
    private List<HelperMenu> albumList;
    private int[] imageArray = new int[]{
            R.drawable.ic_pds_n
            , R.drawable.ic_paddy_slider
            , R.drawable.ic_pmuy_wh_bg
            , R.drawable.ic_fps_locaiton
            , R.drawable.ic_dal_bhat_center
            , R.drawable.ic_citizen_contact_us
    };
    /**
     * Picks which click routing onBindViewHolder attaches. It is compared case-insensitively with
     * "CONTACT".
     */
    private String menu;
    private Context mContext;
    /**
     * Only read when row 0 of the contact menu is tapped. "HI" and "ENG" open the contact screen
     * in a language, and any other value falls back to the web view.
     */
    private String lang;

    /**
     * Written only by CheckGpsStatus, so it holds the result of the most recent call, or false
     * before the first call.
     */
    private boolean GpsStatus;
    /**
     * Only stores references. A null list or menu string here fails later, in getItemCount or
     * onBindViewHolder, not at construction.
     */
    public RecyclerContactMenuAdapter(Context mContext, List<HelperMenu> albumList, String menu,String lang) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.menu = menu;

        this.lang = lang;

    }

    /**
     * Looks up the title, image and card views once per inflated card, so rebinding a recycled
     * card does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.tvSurvyQuestion);
            cardView = view.findViewById(R.id.card_view);
        }
    }
    @Override
    public nic.pds.janbhagidaari.adapter.RecyclerContactMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_menu_recycler_card_view, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final nic.pds.janbhagidaari.adapter.RecyclerContactMenuAdapter.MyViewHolder holder, final int position) {

        // Reads the row by the bound position, which RecyclerView keeps below getItemCount, that
        // is, below albumList.size().
        final HelperMenu album = albumList.get(position);
     holder.title.setText(album.getMenuName());
     // getImg() is turned into an Integer, and Glide treats an Integer as an Android resource id,
     // so each HelperMenu must carry a resource id here.
     Glide.with(mContext).load(Integer.valueOf(album.getImg())).into(holder.thumbnail);



        // Rows whose URL is the bundled work-in-progress asset page get the highlight title
        // colour. Both branches set a colour, so a recycled card never keeps the previous row's
        // colour.
        if (album.getUrl().equalsIgnoreCase("file:///android_asset/wok_in_prg.html")) {
            holder.title.setTextColor(Color.parseColor("#FF3306"));
        } else {
            holder.title.setTextColor(Color.parseColor("#212121"));
        }
        // A new listener replaces the old one on every bind, so the routing always matches the row
        // now shown on the card.
        if (menu.equalsIgnoreCase("CONTACT")) {
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Switches on the position captured when the row was bound. In the contact
                    // menu, rows 3 and above have no case, so tapping them does nothing.
                    switch (position) {
                        case 0:
                        {

                            // For lang "HI" or "ENG", ContactUsActivity gets the menu name under
                            // the "URL" key and a LANG of "hn" or "en". For example, lang "eng"
                            // matches case-insensitively and sends "en".
                            if(lang.equalsIgnoreCase("HI"))
                            {
                                String strURL = album.getUrl().toString();
                                String strMenuName = album.getMenuName().toString();
                                String menuID = album.getMenuId().toString();
                                Intent i = new Intent(mContext, ContactUsActivity.class);
                                i.putExtra("URL", strMenuName);
                                i.putExtra("LANG", "hn");
                                mContext.startActivity(i);

                            }
                           else if(lang.equalsIgnoreCase("ENG"))
                            {
                                String strURL = album.getUrl().toString();
                                String strMenuName = album.getMenuName().toString();
                                String menuID = album.getMenuId().toString();
                                Intent i = new Intent(mContext, ContactUsActivity.class);
                                i.putExtra("URL", strMenuName);
                                i.putExtra("LANG", "en");
                                mContext.startActivity(i);

                            }
                            else
                            {
                                // When lang is neither "HI" nor "ENG", row 0 opens WebViewActivity
                                // with the row's URL, its menu name as ACTIVITYNAME, the menu
                                // string as MODULE, and the menu id.
                                String strURL = album.getUrl().toString();
                                String strMenuName = album.getMenuName().toString();
                                String menuID = album.getMenuId().toString();
                                Intent i = new Intent(mContext, WebViewActivity.class);
                                i.putExtra("URL", strURL);
                                i.putExtra("ACTIVITYNAME", strMenuName);
                                i.putExtra("MODULE", menu.toString());
                                i.putExtra("MENUID", menuID);
                                mContext.startActivity(i);

                            }

                            break;

                        }

                        case 1:
                        {
                            // Row 1 opens PDSContactUsActivity and passes only the menu name,
                            // again under the "URL" key.
                            if(menu.equalsIgnoreCase("CONTACT")){

                                String strURL = album.getUrl().toString();
                                String strMenuName = album.getMenuName().toString();
                                String menuID = album.getMenuId().toString();
                                Intent i = new Intent(mContext, PDSContactUsActivity.class);
                                i.putExtra("URL", strMenuName);
                                mContext.startActivity(i);


                            }


                            else {
                                String strURL = album.getUrl().toString();
                                String strMenuName = album.getMenuName().toString();
                                String menuID = album.getMenuId().toString();
                                Intent i = new Intent(mContext, WebViewActivity.class);
                                i.putExtra("URL", strURL);
                                i.putExtra("ACTIVITYNAME", strMenuName);
                                i.putExtra("MODULE", menu.toString());
                                i.putExtra("MENUID", menuID);
                                mContext.startActivity(i);
                            }
                            break;
                        }
                        // Row 2 always opens WebViewActivity with the same four extras as the
                        // web-view fallback for row 0.
                        case 2:

                            String strURL = album.getUrl().toString();
                            String strMenuName = album.getMenuName().toString();
                            String menuID = album.getMenuId().toString();
                            Intent i = new Intent(mContext, WebViewActivity.class);
                            i.putExtra("URL", strURL);
                            i.putExtra("ACTIVITYNAME", strMenuName);
                            i.putExtra("MODULE", menu.toString());
                            i.putExtra("MENUID", menuID);
                            mContext.startActivity(i);
                            break;

                    }
                }
            });

        } else {
            // Outside the contact menu, rows 0 to 4 open ConsumerProtectionActivity with MENU
            // codes "1", "3", "4", "5" and "6", plus the row's menu name. For example, tapping row
            // 1 sends "3". Rows 5 and above do nothing.
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (position) {
                        case 0:

                            String menuName_3 = album.getMenuName();
                            Intent i = new Intent(mContext, ConsumerProtectionActivity.class);
                            i.putExtra("MENU", "1");
                            i.putExtra("MENUNAME", menuName_3);
                            mContext.startActivity(i);
                            break;

                        case 1:

                            String menuName_5 = album.getMenuName();
                            Intent intentMenu3 = new Intent(mContext, ConsumerProtectionActivity.class);
                            intentMenu3.putExtra("MENU", "3");
                            intentMenu3.putExtra("MENUNAME", menuName_5);
                            mContext.startActivity(intentMenu3);
                            break;

                        case 2:
                            String menuName_6 = album.getMenuName();
                            Intent intentMenu4 = new Intent(mContext, ConsumerProtectionActivity.class);
                            intentMenu4.putExtra("MENU", "4");
                            intentMenu4.putExtra("MENUNAME", menuName_6);
                            mContext.startActivity(intentMenu4);
                            break;
                        case 3:
                            String menuName_7 = album.getMenuName();
                            Intent intentMenu5 = new Intent(mContext, ConsumerProtectionActivity.class);
                            intentMenu5.putExtra("MENU", "5");
                            intentMenu5.putExtra("MENUNAME", menuName_7);
                            mContext.startActivity(intentMenu5);
                            break;
                        case 4:
                            String menuName_8 = album.getMenuName();
                            Intent intentMenu6 = new Intent(mContext, ConsumerProtectionActivity.class);
                            intentMenu6.putExtra("MENU", "6");
                            intentMenu6.putExtra("MENUNAME", menuName_8);
                            mContext.startActivity(intentMenu6);
                            break;


                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, so a null list fails
        // here.
        return albumList.size();
    }

    /**
     * Asks the system LocationManager whether the GPS provider is enabled and stores the answer in
     * GpsStatus instead of returning it. Callers must call this before reading that field.
     */
    public void CheckGpsStatus() {

        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }
}
