/*
 * Binds a list of HelperMenu items to cards that show each item's name and image, and turns a tap
 * on an item's image into an Intent. The tapped position, together with the module and menu
 * strings given to the constructor, picks the target. For the CITIZEN module with PDS, PADDY or
 * PMUY menus, low positions open dedicated screens, while most other combinations open
 * WebViewActivity with the item's URL, name and id. Two branches first query the GPS provider
 * through CheckGpsStatus, which stores its result in the GpsStatus field read right after, and
 * open MapsActivity only when GPS is enabled.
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.map.MapsActivity;
import nic.pds.janbhagidaari.activity.paddy.FarmerDetailsActivity;
import nic.pds.janbhagidaari.activity.paddy.MSP_PADDY_CORNActivity;
import nic.pds.janbhagidaari.activity.pds.activity.BeneficiariesIssuedGoodsActivity;
import nic.pds.janbhagidaari.activity.pds.activity.BeneficiariesMiniStatementActivity;
import nic.pds.janbhagidaari.activity.pds.activity.EligibilityRateActivity;
import nic.pds.janbhagidaari.activity.pds.activity.MyRationCardInfoActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopListActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopPraptiJariActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopStockActivity;
import nic.pds.janbhagidaari.activity.pmuy.PMUYComplaintActivity;
import nic.pds.janbhagidaari.activity.pmuy.PmuyApplicationDetailsActivity;
import nic.pds.janbhagidaari.activity.pmuy.SaftyNormsActivity;
import nic.pds.janbhagidaari.activity.pmuy.SubsidyActivity;
import nic.pds.janbhagidaari.activity.webview.WebViewActivity;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.helper.HelperMenu;

/**
 * Recycler view of the child menu items of a module; tapping an item opens the screen for its position.
 */
public class RecyclerChildMenuAdapter extends RecyclerView.Adapter<RecyclerChildMenuAdapter.MyViewHolder> {
    private static final String DRAWABLE_RESOURE="resource";
    private static final String POSITON="position";
    private static final String MENU="MENU";
    /**
     * Used both to start every Intent and to reach the location service, so it must stay valid for
     * as long as the list is shown.
     */
    private Context mContext;
    /**
     * Module and menu names compared case-insensitively in the click handler; Activity is also
     * forwarded as the MODULE extra to WebViewActivity.
     */
    private String Activity,Menu,language;
    /**
     * Backing list read by position; the adapter keeps the caller's list reference, so changes to
     * that list show up after a RecyclerView notify call.
     */
    private List<HelperMenu> albumList;
    private int[] imageArray = {
            R.drawable.ic_pds_n,
            R.drawable.ic_paddy_slider,
            R.drawable.ic_pmuy_wh_bg,
            R.drawable.ic_fps_locaiton,
            R.drawable.ic_dal_bhat_center,
            R.drawable.ic_citizen_contact_us
    };
    /**
     * Last result of CheckGpsStatus; it is meaningful only right after that call, since nothing
     * else updates it.
     */
    private boolean GpsStatus;
   int positionView;

    /**
     * Caches the title, image and card views of one inflated card so binding does not look them up
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            // The view found by id tvSurvyQuestion is the thumbnail that receives clicks.
            thumbnail = view.findViewById(R.id.tvSurvyQuestion);
            cardView=view.findViewById(R.id.card_view);

        }
    }

    /**
     * @param mContext
     * @param albumList
     * @param activity module, e.g. CITIZEN or DEPARTMENT
     * @param menu menu name such as PDS, PADDY or PMUY
     * @param nlanguage
     */
    public RecyclerChildMenuAdapter(Context mContext, List<HelperMenu> albumList, String activity, String menu,String nlanguage) {
        this.mContext = mContext;
        this.albumList = albumList;
        // Activity must be non-null because every branch test in the click handler starts with it;
        // Menu is read only after Activity has matched.
        Activity=activity;
        Menu=menu;
        language=nlanguage;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView itself adds the card to the
        // parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_menu_recycler_card_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The item is fetched once per bind and captured by the click listener below, so a tap
        // acts on the item bound here.
        HelperMenu album = albumList.get(position);
        holder.title.setText(album.getMenuName());
        // Converts the image value to an Integer so that Glide loads it as a drawable resource id.
        Glide.with(mContext).load(Integer.valueOf(album.getImg())).into(holder.thumbnail);
        // Items whose URL is the local asset page wok_in_prg.html get a red-orange title (#FF3306)
        // and all others dark grey (#212121). Both branches set a colour because a recycled holder
        // keeps the previous one. getUrl must not be null here.
        if(album.getUrl().equalsIgnoreCase("file:///android_asset/wok_in_prg.html")){
            holder.title.setTextColor(Color.parseColor("#FF3306"));
        } else {
            holder.title.setTextColor(Color.parseColor("#212121"));
        }
    // Opens the screen for the tapped menu position
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            // Only the thumbnail gets this listener, so taps on the title or on the rest of the
            // card do nothing.
            @Override
            public void onClick(View view) {

                // These start empty and are filled only in the branches that need them.
                String menuName="";
                String url="";
                String menuId="";
                // Dispatches on the position captured when this holder was bound; positions above
                // 11 match no case, so the tap does nothing. Example: with module CITIZEN and menu
                // PMUY, position 1 opens SaftyNormsActivity, while the same position with module
                // DEPARTMENT falls through to the web view.
                switch (position){
                    case 0:
                        // Each dedicated CITIZEN screen that takes an extra receives the item's
                        // menu name under the key URL, not a web address.
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, MyRationCardInfoActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);

                        }else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PADDY"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, FarmerDetailsActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);

                        }
                        else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PMUY"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, PmuyApplicationDetailsActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);
                        }
                        else {
                            // Fallback for all other module and menu pairs: WebViewActivity gets
                            // the item's URL, display name, module and menu id. getUrl,
                            // getMenuName and getMenuId must be non-null because toString is
                            // called on each.
                            url = album.getUrl().toString();
                            menuName = album.getMenuName().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }

                        break;


                    // At this position the PADDY and PMUY screens are started without any extras,
                    // unlike the PDS one.
                    case 1:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, RationShopListActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);


                        }  else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PADDY"))) {
                            Intent intent = new Intent(mContext, MSP_PADDY_CORNActivity.class);
                            mContext.startActivity(intent);

                        }
                        else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PMUY"))) {
                            Intent intent = new Intent(mContext, SaftyNormsActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            url = album.getUrl().toString();
                            menuName = album.getMenuName().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    // This case has no PADDY branch, so CITIZEN with PADDY at position 2 and above
                    // goes to the web view.
                    case 2:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, RationShopStockActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);


                        } else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PMUY"))) {
                            Intent intent = new Intent(mContext, SubsidyActivity.class);
                            mContext.startActivity(intent);

                        }else {
                            menuName = album.getMenuName().toString();
                            url = album.getUrl().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    // PMUY here opens the complaint screen without extras, as do all PMUY screens
                    // except the one at position 0.
                    case 3:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, RationShopPraptiJariActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);
                        }else  if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PMUY"))) {
                            Intent intent = new Intent(mContext, PMUYComplaintActivity.class);
                            mContext.startActivity(intent);

                        }else {
                            menuName = album.getMenuName().toString();
                            url = album.getUrl().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    // From this position on, only PDS has a dedicated CITIZEN screen; PMUY and
                    // PADDY items use the web view.
                    case 4:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, BeneficiariesIssuedGoodsActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);


                        }else {
                            menuName = album.getMenuName().toString();
                            url = album.getUrl().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 5:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, BeneficiariesMiniStatementActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);


                        }else {
                            menuName = album.getMenuName().toString();
                            url = album.getUrl().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    // The only case that tests both CITIZEN and DEPARTMENT: department users of
                    // the PDS menu get the warehouse map instead of a web page.
                    case 6:
                        if(Activity.equalsIgnoreCase(Constant.CITIZEN)&& (Menu.equalsIgnoreCase("PDS"))) {
                            menuName = album.getMenuName().toString();
                            Intent intent = new Intent(mContext, EligibilityRateActivity.class);
                            intent.putExtra("URL", menuName);
                            mContext.startActivity(intent);
                        }
                        else if(Activity.equalsIgnoreCase(Constant.DEPARTMENT)&& (Menu.equalsIgnoreCase("PDS"))){
                            // Refreshes GpsStatus right before it is read, because the field
                            // otherwise holds the result of an earlier tap or its default false.
                            CheckGpsStatus();
                            if(GpsStatus==true)
                            {
                                Intent intent=new Intent(mContext, MapsActivity.class);
                                // MapsActivity is told to show warehouses with menu code 2; case
                                // 11 sends the same two extras.
                                intent.putExtra("MENUPDS","WAREHOUSE");
                                intent.putExtra("MENUCODE","2");
                                mContext.startActivity(intent);

                            }else
                            {
                                // When GPS is off, the map is not opened and only a long toast is
                                // shown.
                                Toast.makeText(mContext,"Location Services Is Disabled,Please Enable.",Toast.LENGTH_LONG).show();
                            }

                        }else {
                            menuName = album.getMenuName().toString();

                            url = album.getUrl().toString();
                            menuId = album.getMenuId().toString();
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("ACTIVITYNAME", menuName);
                            intent.putExtra("MODULE", Activity.toString());
                            intent.putExtra("MENUID", menuId);
                            mContext.startActivity(intent);
                        }
                        break;
                    // Positions 7 to 10 always open the web view, whatever the module and menu.
                    case 7:
                        menuName = album.getMenuName().toString();
                        url = album.getUrl().toString();
                        menuId = album.getMenuId().toString();
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("URL", url);
                        intent.putExtra("ACTIVITYNAME", menuName);
                        intent.putExtra("MODULE", Activity.toString());
                        intent.putExtra("MENUID", menuId);
                        mContext.startActivity(intent);
                        break;
                    case 8:
                        menuName = album.getMenuName().toString();
                        url = album.getUrl().toString();
                        menuId = album.getMenuId().toString();
                        Intent intent2 = new Intent(mContext, WebViewActivity.class);
                        intent2.putExtra("URL", url);
                        intent2.putExtra("ACTIVITYNAME", menuName);
                        intent2.putExtra("MODULE", Activity.toString());
                        intent2.putExtra("MENUID", menuId);
                        mContext.startActivity(intent2);
                        break;
                    case 9:
                        menuName = album.getMenuName().toString();
                        url = album.getUrl().toString();
                        menuId = album.getMenuId().toString();
                        Intent intent3 = new Intent(mContext, WebViewActivity.class);
                        intent3.putExtra("URL", url);
                        intent3.putExtra("ACTIVITYNAME", menuName);
                        intent3.putExtra("MODULE", Activity.toString());
                        intent3.putExtra("MENUID", menuId);
                        mContext.startActivity(intent3);
                        break;
                    case 10:
                        menuName = album.getMenuName().toString();
                        url = album.getUrl().toString();
                        menuId = album.getMenuId().toString();
                        Intent intent4 = new Intent(mContext, WebViewActivity.class);
                        intent4.putExtra("URL", url);
                        intent4.putExtra("ACTIVITYNAME", menuName);
                        intent4.putExtra("MODULE", Activity.toString());
                        intent4.putExtra("MENUID", menuId);
                        mContext.startActivity(intent4);
                        break;
                    // Position 11 opens the warehouse map for every module and menu, after the
                    // same GPS check as the department PDS branch.
                    case 11:
                        CheckGpsStatus();
                        if(GpsStatus==true)
                        {
                            Intent intentF=new Intent(mContext, MapsActivity.class);
                            intentF.putExtra("MENUPDS","WAREHOUSE");
                            intentF.putExtra("MENUCODE","2");
                            mContext.startActivity(intentF);
                        }else
                        {
                            Toast.makeText(mContext,"Location Services Is Disabled,Please Enable.",Toast.LENGTH_LONG).show();

                        }
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per list entry; the list must not be null.
        return albumList.size();
    }

    /**
     * To CHECK DEVICE GPS
     */
    public void CheckGpsStatus(){
        // Only the GPS provider is checked, so network-based location being on still leaves
        // GpsStatus false.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
