/*
 * Hosts the main screen: a navigation drawer whose list, account label and city logo follow the
 * stored session, and a content frame whose fragments are swapped through switchContent. Every
 * path reads and writes the private preferences file "MyPrefsFile", using the keys
 * logged_in_customer_id, city_id, city_inner_id, city_url and app_language. On each resume,
 * getCity looks up the stored city, and the inner city for combo cities. setAppLanguage then picks
 * and saves a language, and updateLogin shows the customer name, starts a passes request and calls
 * updatePasses to choose the drawer adapter. On a fresh start, onPostCreate shows the home or
 * city-picker fragment, and a rate prompt is scheduled five seconds after creation.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.recyclerview.MarginDecorationNav;
import com.privilio.app.room.city.City;
import com.privilio.app.room.city.CityViewModel;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.customer.CustomerViewModel;
import com.privilio.app.room.navItem.NavAdapter;
import com.privilio.app.room.navItem.NavAdapterPasses;
import com.privilio.app.room.navItem.NavItem;
import com.privilio.app.room.navItem.NavItemViewModel;
import com.privilio.app.room.pass.Pass;
import com.privilio.app.room.pass.PassViewModel;
import com.privilio.app.room.siteLanguage.SiteLanguage;
import com.privilio.app.utils.AppUtils;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Static reference set to this activity in onCreate; the delayed rate-dialog runnable and
     * isNetworkAvailable read it, so it always points at the most recently created instance.
     */
    public static Context mContext;
    public DrawerLayout mDrawerLayout;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Drawer panel that closeDrawer is called with; mDrawerList is the RecyclerView inside it.
     */
    private LinearLayout mDrawerListLin;
    private RecyclerView mDrawerList;
    private LinearLayout mDrawerAccountLin;
    private ImageView mDrawerLogo;
    /**
     * Label inside the account row: the customer's full name when logged in, the login string
     * otherwise.
     */
    private TextView account;
    AppUtils appu;
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Drawer adapter for the logged-out case; it is installed in onCreate and set up again by
     * updatePasses whenever no customer is stored.
     */
    final NavAdapter mNavAdapter = new NavAdapter();
    /**
     * Social-icons row, inflated once in onCreate and handed to every drawer adapter through
     * setup, so both adapters share this single view.
     */
    View footer;

    private CustomerViewModel mCustomerViewModel;

    /**
     * Delegates with an empty pass title.
     */
    public void switchContent(int id, Fragment fragment, String pageName) {
        switchContent(id, fragment, pageName, "");
    }

    /**
     * pageName chooses the route. "website" opens the city site in a browser and leaves fragments
     * and drawer untouched. "account_logout" pops one entry and replaces without recording a new
     * one. "delete_itinerary" pops two entries and commits an otherwise empty transaction. Any
     * other name replaces the content, tagged with pageName and added to the back stack, unless it
     * is "home" and home is already visible.
     */
    public void switchContent(int id, Fragment fragment, String pageName, String passTitle) {
        if ("website".equals(pageName)) {
            SharedPreferences sharedPref = this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            // An empty city_url yields a path ending in the language segment, and a missing
            // language falls back to "en".
            String cityUrl = sharedPref.getString("city_url", "");
            String lang = sharedPref.getString("app_language", "en");
            Intent i = new Intent(Intent.ACTION_VIEW);
            // For example, lang "de" and city_url "paris" give the path "/de/paris" followed by
            // the fixed query.
            i.setData(Uri.parse("https://www.exampletours.example/" + lang + "/" + cityUrl + "?aid=1177"));
            startActivity(i);
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            FragmentManager fm = getSupportFragmentManager();
            boolean addFragment = true;
            if ("account_logout".equals(pageName)) {
                fm.popBackStack();
                // No addToBackStack here, so Back cannot return to the screen being replaced.
                ft.replace(id, fragment, pageName);
            } else if ("delete_itinerary".equals(pageName)) {
                fm.popBackStack();
                // Two pops with no replace: the screen moves back two entries, and the id and
                // fragment arguments are not used.
                fm.popBackStack();
            } else {
                Log.d("SSP", "home is fragment");
                if ("home".equals(pageName)) {
                    // Works because every replace above tags the fragment with its pageName, so a
                    // home fragment carries the tag "home".
                    Fragment fragFind = getSupportFragmentManager().findFragmentByTag("home");
                    if (fragFind != null) {
                        if (fragFind.isVisible()) {
                            Log.d("SSP", "home visible do nothing");
                            // Tapping home while home is showing would otherwise stack a duplicate
                            // home entry.
                            addFragment = false;
                        }
                    }
                }
                if (addFragment) {
                    Log.d("SSP", "home not visible");
                    ft.replace(id, fragment, pageName);
                    ft.addToBackStack(null);
                }
            }
            try {
                // commit throws IllegalStateException once the activity's state has been saved;
                // catching it drops the switch, and the drawer still closes below.
                ft.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs for every non-website route, including the case where home was already visible.
            mDrawerLayout.closeDrawer(mDrawerListLin);
        }
        "home".equals(pageName);
    }

    /**
     * Called from getCity's observers with the stored customer id and the language just chosen.
     * Each call registers a new customer observer tied to this activity's lifecycle. A positive id
     * shows the name and starts the "passesGet" request in that language; zero or below resets the
     * label to the login text. Both branches end in updatePasses.
     */
    public void updateLogin(int customerId, String cityLanguage) {
        // Final copies let the anonymous observer capture the label and id.
        final TextView accountFinal  = account;
        final int customerIdFinal = customerId;

        if (customerId > 0) {
            // ViewModelProviders.of(this) returns the same ViewModel instance for this activity on
            // every call.
            mCustomerViewModel = ViewModelProviders.of(this).get(CustomerViewModel.class);
            mCustomerViewModel.getRow(customerId).observe(this, new Observer<Customer>() {
                @Override
                public void onChanged(@Nullable Customer customer) {
                    // The observer outlives a log-out; a later write of the row must not bring the
                    // name back.
                    if (customer != null && customerIdFinal == getSharedPreferences("MyPrefsFile", MODE_PRIVATE)
                            .getInt("logged_in_customer_id", 0)) {
                        accountFinal.setText(customer.getFullName());
                        Slog.d("SSP", "MainActivvity updateLogin() customerId: " + customerIdFinal+" "+customer.getFullName());

                    } else {
                        Slog.d("SSP", "current null: " + customerIdFinal);
                    }
                }
            });

            // do apiCall for passes
            ApiCalls3 ac = new ApiCalls3(MainActivity.this, 0, cityLanguage);
            ac.startApiCall(this, "passesGet");

            Slog.d("SSP", "updatePasses()");
        } else {
            accountFinal.setText(R.string.account_login);
        }
        // updatePasses reads the customer id from preferences again rather than taking it from
        // this method.
        updatePasses();
    }

    /**
     * Chooses the drawer adapter from the stored customer id. When logged in, a new
     * NavAdapterPasses is built and installed each time the passes list arrives non-empty, with a
     * fresh nav-item observer feeding it. A null or empty passes list leaves whatever adapter is
     * already installed. When logged out, the shared mNavAdapter is reinstalled and fed the nav
     * items.
     */
    public void updatePasses() {
        final MainActivity me = this;
        SharedPreferences sharedPref = this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int customerId = sharedPref.getInt("logged_in_customer_id", 0);

        if (customerId > 0) {
            PassViewModel mPassViewModel = ViewModelProviders.of(this).get(PassViewModel.class);
            // get passes from db
            mPassViewModel.getPasses(customerId).observe(this, new Observer<List<Pass>>() {
                @Override
                public void onChanged(@Nullable List<Pass> passes) {
                    if ((passes != null) && (passes.size() > 0)) {
                        final NavAdapterPasses nap = new NavAdapterPasses();
                        // The same footer view goes to this adapter as well, so it moves between
                        // adapters rather than being re-inflated.
                        nap.setup(me, footer);
                        mDrawerList.setAdapter(nap);

                        NavItemViewModel mNavItemViewModel2 = ViewModelProviders.of(me).get(NavItemViewModel.class);
                        mNavItemViewModel2.getAllObjects().observe(me, new Observer<List<NavItem>>() {
                            @Override
                            public void onChanged(@Nullable List<NavItem> navItems) {
                                nap.setItems(navItems);
                            }
                        });
                    }
                }
            });

        } else {
            mNavAdapter.setup(this, footer);
            mDrawerList.setAdapter(mNavAdapter);

            NavItemViewModel mNavItemViewModel2 = ViewModelProviders.of(MainActivity.this).get(NavItemViewModel.class);
            mNavItemViewModel2.getAllObjects().observe(this, new Observer<List<NavItem>>() {
                @Override
                public void onChanged(@Nullable List<NavItem> navItems) {
                    mNavAdapter.setItems(navItems);
                }
            });
        }
    }

    /**
     * Builds the logo file name from the city's website slug; for example, "rome" gives
     * "sightseeing-rome-logo-white.png". That name is appended to the logo folder URL, and
     * ImageUtils receives both the URL and the file name along with the drawer logo view.
     */
    public void updateCityLogo(String cityWebsiteUrl) {
        ImageUtils imageFetcher = new ImageUtils(this);
        String cityName = cityWebsiteUrl;
        String fileNamePng = "sightseeing-" + cityName + "-logo-white" + ".png";
        String fileFullPath = "https://www.exampletours.example/images/logos/" + fileNamePng;
        imageFetcher.setLeftDrawerLogo(fileFullPath, fileNamePng, mDrawerLogo);
    }

    /**
     * Binds the drawer views, wires the footer, account row and logo clicks, and installs the
     * logged-out adapter as the initial drawer list. It also registers the rate-prompt monitoring.
     * City, language and login state are applied later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssp_activity_home);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The upper-cased activity title is stored as both the content title and the drawer title.
        mTitle = mDrawerTitle = getTitle().toString().toUpperCase();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerListLin = (LinearLayout) findViewById(R.id.left_drawer_lin);
        mDrawerList = (RecyclerView) findViewById(R.id.left_drawer);
        mDrawerAccountLin = (LinearLayout) findViewById(R.id.left_drawer_account_lin);
        mDrawerLogo = (ImageView) findViewById(R.id.left_drawer_logo);
        account = (TextView) findViewById(R.id.left_drawer_account_lin_text);

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mDrawerList.addItemDecoration(new MarginDecorationNav(this));
        mDrawerList.setHasFixedSize(true);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mDrawerList.setLayoutManager(layoutManager);

        // Passing the RecyclerView as parent with attachToRoot false gives the row the right
        // layout params without adding it; the adapters place it.
        footer = LayoutInflater.from(this).inflate(R.layout.row_social, mDrawerList, false);
        ((ImageView) footer.findViewById(R.id.fb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If starting the app link fails, for example because no activity handles it, the
                // web profile is opened instead.
                Intent facebookIntent = getOpenFacebookIntent();
                try {
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleTours")));
                }
            }

            public Intent getOpenFacebookIntent() {
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, which selects the web URL below.
                    getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/ExampleTours"));
                } catch (Exception e) {
                    return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleTours"));
                }
            }
        });

        ((ImageView) footer.findViewById(R.id.twitter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.twitter.com/exampletours"));
                startActivity(intent);
            }
        });

        ((ImageView) footer.findViewById(R.id.instagram)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.instagram.com/exampletours/"));
                startActivity(intent);
            }
        });

        ((ImageView) footer.findViewById(R.id.blog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://blog.exampletours.example/"));
                startActivity(intent);
            }
        });

        // This logged-out adapter is only the starting state; onResume leads through getCity and
        // updateLogin to updatePasses, which may replace it.
        mNavAdapter.setup(this, footer);
        mDrawerList.setAdapter(mNavAdapter);
        // Set the adapter for the list view
        NavItemViewModel mNavItemViewModel = ViewModelProviders.of(MainActivity.this).get(NavItemViewModel.class);
        mNavItemViewModel.getAllObjects().observe(this, new Observer<List<NavItem>>() {
            @Override
            public void onChanged(@Nullable List<NavItem> navItems) {
                mNavAdapter.setItems(navItems);
            }
        });

        // With no stored customer, the row opens the login screen; otherwise it opens the account
        // screen. Both receive the stored city ids and attraction_id 0. The empty pageName takes
        // switchContent's generic path, so Back returns to the previous screen.
        mDrawerAccountLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPref = MainActivity.this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                int customerId = sharedPref.getInt("logged_in_customer_id", 0);
                int cityId = sharedPref.getInt("city_id", 0);
                int cityInnerId = sharedPref.getInt("city_inner_id", 0);
                Fragment fragment;
                if (customerId == 0) {
                    fragment = new FragmentAccountLogin();
                    Bundle bundle = new Bundle();
                    bundle.putInt("city_id", cityId);
                    bundle.putInt("city_inner_id", cityInnerId);
                    bundle.putInt("attraction_id", 0);
                    fragment.setArguments(bundle);
                } else {
                    fragment = new FragmentAccount();
                    Bundle bundle = new Bundle();
                    bundle.putInt("city_id", cityId);
                    bundle.putInt("city_inner_id", cityInnerId);
                    bundle.putInt("attraction_id", 0);
                    fragment.setArguments(bundle);
                }
                MainActivity.this.switchContent(R.id.content_frame_content, fragment, "");
            }
        });
        mDrawerLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPref = MainActivity.this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                int cityId = sharedPref.getInt("city_id", 0);
                int cityInnerId = sharedPref.getInt("city_inner_id", 0);
                Log.d("SSP", "cityId: " + cityId);
                String pageName = "home";
                Fragment fragment = new FragmentHome();
                Bundle bundle = new Bundle();
                bundle.putInt("city_id", cityId);
                bundle.putInt("city_inner_id", cityInnerId);
                fragment.setArguments(bundle);
                // The "home" page name lets switchContent skip the switch when home is already
                // visible.
                MainActivity.this.switchContent(R.id.content_frame_content, fragment, pageName);
            }
        });

        // Must be set before the delayed runnable below fires, because the runnable casts it to
        // Activity.
        mContext = this;

        appu = new AppUtils(this);

        // monitor() records this launch; the thresholds are 3 install days, 5 launches and a
        // remind interval of 3.
        AppRate.with(this)
                .setInstallDays(3)
                .setLaunchTimes(5)
                .setRemindInterval(3)
                .setCancelable(true) // Dialog could be cancelable
                .monitor();

        // Show a dialog if meets conditions
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the dialog, including a failed cast or a finished
                    // activity, is reported to Crashlytics instead of crashing the app.
                    AppRate.showRateDialogIfMeetsConditions((Activity) mContext);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }, 5_000L);
    }

    /**
     * Re-reads the stored ids on every resume, so a login or city change made on another screen
     * reaches the drawer when this activity returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPref = MainActivity.this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int customerId = sharedPref.getInt("logged_in_customer_id", 0);
        int cityId = sharedPref.getInt("city_id", 0);
        int cityInnerId = sharedPref.getInt("city_inner_id", 0);
        getCity(cityId, cityInnerId, customerId);
    }

    /**
     * Observes the stored city. A missing city falls back to "en". A combo city (getComboCity() ==
     * 1) takes its logo from itself but its language from the inner city; for example, city 5 with
     * inner city 7 shows city 5's logo and uses city 7's languages. Every branch ends in
     * updateLogin.
     */
    private void getCity(int cityId, final int cityInnerId, final int customerId) {
        final MainActivity me = this;
        CityViewModel mCityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
        // A new observer is added on each resume, and each one calls updateLogin whenever the city
        // row changes.
        mCityViewModel.getCity(cityId).observe(MainActivity.this, new Observer<City>() {
            @Override
            public void onChanged(@Nullable City city) {
                if (city != null) {
                    updateCityLogo(city.getWebsiteUrl());
                    if (city.getComboCity() == 1) {
                        // combo - get inner city to get lang
                        CityViewModel mCityViewModel = ViewModelProviders.of(me).get(CityViewModel.class);
                        mCityViewModel.getCity(cityInnerId).observe(me, new Observer<City>() {
                            @Override
                            public void onChanged(@Nullable City innerCity) {
                                if (innerCity != null) {
                                    String cityLanguage = setAppLanguage(innerCity.getLanguages());
                                    updateLogin(customerId, cityLanguage);
                                } else {
                                    String cityLanguage = setAppLanguage(new ArrayList<SiteLanguage>()); // blank list
                                    updateLogin(customerId, cityLanguage);
                                }
                            }
                        });
                    } else {
                        String cityLanguage = setAppLanguage(city.getLanguages());
                        updateLogin(customerId, cityLanguage);
                    }
                } else {
                    String cityLanguage = setAppLanguage(new ArrayList<SiteLanguage>()); // blank list
                    updateLogin(customerId, cityLanguage);
                }
            }
        });
    }

    /**
     * Uses the device language only if one of the city's language codes equals it exactly;
     * otherwise it uses "en". For example, device "de" with codes [en, de] gives "de", and device
     * "fr" gives "en". An empty list always gives "en". The result is saved as app_language, which
     * the website route in switchContent reads.
     */
    private String setAppLanguage(List<SiteLanguage> languages) {
        String dlang = Locale.getDefault().getLanguage();
        String cityLanguage = "en"; // default
        for (SiteLanguage row : languages) {
            if (row.getLanguageCode().equals(dlang)) {
                cityLanguage = dlang;
            }
        }
        SharedPreferences sharedPref = MainActivity.this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("app_language", cityLanguage);
        // commit writes synchronously, so app_language is stored before updateLogin runs.
        editor.commit();
        return cityLanguage;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }

    /**
     * Shows the first screen without a back-stack entry, so Back from it leaves the activity. No
     * stored city leads to the city picker, tagged "changeCity"; otherwise the home screen is
     * shown, tagged "home" so switchContent can detect it.
     */
    private void selectItem2(int position) {
        SharedPreferences sharedPref = this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int cityId = sharedPref.getInt("city_id", 0);
        int cityInnerId = sharedPref.getInt("city_inner_id", 0);

        Fragment fragment;
        String pageName = "";
        if (cityId == 0) {
            fragment = new FragmentChangeCity();
            // lock drawer
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            pageName = "changeCity";
        } else {
            fragment = new FragmentHome();
            pageName = "home";
        }
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", cityId);
        bundle.putInt("city_inner_id", cityInnerId);
        fragment.setArguments(bundle);

        // update the main content by replacing fragments
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame_content, fragment, pageName);
        ft.commit();

        mDrawerLayout.closeDrawer(mDrawerListLin);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = "";
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After recreation the FragmentManager restores its fragments itself; adding the first
        // screen again would stack a duplicate.
        if (savedInstanceState == null) {
            selectItem2(0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        if (mDrawerToggle != null) mDrawerToggle.onConfigurationChanged(newConfig);
    }


    /**
     * Targets content_frame rather than content_frame_content, which switchContent uses, and
     * passes an empty arguments bundle; the back-stack entry is optional.
     */
    public void showLoginFragment(boolean twoPaneView, boolean addToBackStack) {
        Fragment fragment;
        fragment = new FragmentAccountLogin();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    public void setDrawerHighlight(int position, boolean highlight) {
        mDrawerLayout.closeDrawer(mDrawerListLin);
    }



    /**
     * Reports only whether the system has an active network entry, using the static mContext.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the Back press first; otherwise the back stack is popped, or the
        // activity finishes when the stack is empty.
        if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Slog.d("+SSP", "onActivityResult");
    }

}
