/*
 * Shows a content page in a WebView. Once the city is known, it looks up the page by numeric id or
 * by URL slug taken from the fragment arguments. It then wraps the page's mobile HTML in a bundled
 * asset template, fills in a city-specific savings total when the template asks for one, and loads
 * the result. Page lookups are observed through view models, so a page that is not yet stored
 * starts a network fetch and is shown only if the observer fires again. Until the privacy-policy
 * flag is stored, up navigation and the drawer are disabled and an agree menu is shown; choosing
 * it stores the flag and goes back.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.attraction.AttractionMinimal;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.room.sitePage.SitePageViewModel;
import com.privilio.app.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class FragmentWebView extends FragmentSingleSuper {

    private WebView mWebview;
    /**
     * Empty means no URL lookup; it is overwritten from the arguments in start.
     */
    private String mSitePageUrl = "";
    /**
     * Set only when a city is given; otherwise it stays null and is passed as-is to the price
     * formatter.
     */
    private String mCityCurrencySymbol;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.ssp_content_area_single,
                container, false);

        LinearLayout main_content_outer  = (LinearLayout) rootView
                .findViewById(R.id.main_content_outer);
        main_content_outer.setClipToOutline(true);

        LinearLayout main_content  = (LinearLayout) rootView
                .findViewById(R.id.main_content);

        // Padding is removed so the web page fills the content area edge to edge.
        main_content.setPadding(0, 0, 0, 0);

        // attachToRoot is true, so the returned view is main_content itself and the lookup below
        // searches inside it.
        View child = inflater.inflate(R.layout.ssp_webview, main_content, true);
        mWebview = (WebView) child.findViewById(R.id.web_page);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Returning false lets the WebView load tapped links itself instead of handing them to
        // another app.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        super.initialise(container, rootView, this);

        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean privacyPolicyAgreed = prefs.getBoolean("privacy_policy_agreed_new", false);
        // Before agreement, the home button and drawer are disabled so the user cannot leave
        // except through the agree menu item.
        if (!privacyPolicyAgreed) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
            ((MainActivity)getActivity()).mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        return rootView;
    }

    @Override
    protected void getCityCallback(final String appLang, City mCity, City mCityPrevious, boolean jumpToWelcome){

        super.getCityCallback(appLang, mCity, mCityPrevious, jumpToWelcome);

        // Without a city this stays empty, so the placeholder searched for later becomes
        // "#top10Savings-#".
        String cityUrl = "";
        if (mCity != null) {
            cityUrl = mCity.getWebsiteUrl();
            mCityCurrencySymbol = mCity.getCityCurrencySymbol();
        }

        start(appLang, cityUrl);
    }


    private void start (final String appLang, final String cityUrl) {

        //Kick off loading the HTML into the webview based on site page ID or URL
        int sitePageId = 0;
        // A missing argument bundle throws here; the catch leaves the id at 0, so the URL lookup
        // is tried instead.
        try {
            sitePageId = mBundle.getInt("site_page_id", 0);
        } catch (Exception e) {
        }

        try {
            mSitePageUrl = mBundle.getString("site_page_url", "");
        } catch (Exception e) {
            mSitePageUrl = "";
        }

        //Load the relevant site page
        final SitePageViewModel model = ViewModelProviders.of(getActivity()).get(SitePageViewModel.class);
        // An id above 0 wins over a URL; if neither is given, nothing is loaded.
        if (sitePageId > 0) {
            model.getItem(sitePageId, appLang).observe(this, new Observer<SitePage>() {
                @Override
                public void onChanged(@Nullable SitePage sitePage) {
                    if(sitePage != null){
                        Slog.d("SSP", "loadWebview 1 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        String pageHtmlMobile = sitePage.getPage().getPageHtmlMobile();

                        // Load HTML into template. Replace any hashes with city-specific values
                        loadIntoTemplate(pageHtmlMobile, appLang, cityUrl);

                        // Page 18 keeps the existing toolbar title; the same id also gets the
                        // agree menu in onCreateOptionsMenu.
                        if (sitePage.getId() != 18) {
                            mToolbarTitle.setText(sitePage.getPageTitle());
                        }
                        setFirebaseScreen("useful-info/" + sitePage.getPageUrl());

                    } else {
                        Slog.d("SSP", "loadWebview sitePagesGet API_CALL 1 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, appLang);
                        apiCalls.startApiCall(getActivity(), "sitePagesGet");
                    }
                }
            });

        } else if (!mSitePageUrl.isEmpty()) {
            //For the privacy policy, use the device language if it is one of the New York languages
            String appLangFinal = appLang;
            // Example: app language "en", device language "es", and "es" in the array gives "es"
            // for both the lookup and the fetch.
            if ("privacy-policy".equals(mSitePageUrl)) {
                String languageDefault = Locale.getDefault().getLanguage();
                String[] newYorkCityAppLanguageCodes = getActivity().getResources().getStringArray(R.array.languages_new_york);
                for (String languageCode : newYorkCityAppLanguageCodes) {
                    if (languageCode.equals(languageDefault)) {
                        appLangFinal = languageCode;
                    }
                }
            }

            // A final copy is needed because the anonymous observer below captures it.
            final String appLangFinal2 = appLangFinal;
            model.getItem(mSitePageUrl, mCityId, appLangFinal).observe(this, new Observer<SitePage>() {
                @Override
                public void onChanged(@Nullable SitePage sitePage) {
                    if(sitePage != null){
                        Slog.d("SSP", "loadWebview 2 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        String pageHtmlMobile = sitePage.getPage().getPageHtmlMobile();

                        // Load HTML into template. Replace any hashes with city-specific values
                        loadIntoTemplate(pageHtmlMobile, appLangFinal2, cityUrl);

                        mToolbarTitle.setText(sitePage.getPageTitle());
                        setFirebaseScreen("useful-info/" + sitePage.getPageUrl());

                    } else {
                        Slog.d("SSP", "loadWebview sitePagesGet API_CALL 2 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, appLangFinal2);
                        apiCalls.startApiCall(getActivity(), "sitePagesGet");
                    }
                }
            });
        }
    }


    /**
     * Builds the final page by substituting the page HTML into the asset template, then either
     * loads it directly or defers to replaceHash for the savings total.
     */
    private void loadIntoTemplate(final String pageHtmlMobile, String appLang, String cityUrl){
        String templateFile = "htmlPage-template-final";
        String assetFile = "useful-info/" + templateFile + ".html";
        String assetString = readTextFromResource(assetFile);
        assetString = replace(assetString, pageHtmlMobile);

        final String assetStringFinal = assetString;
        // The placeholder is city specific: for cityUrl "x" it is "#top10Savings-x#".
        if(assetStringFinal.contains("#top10Savings-" + cityUrl + "#")){
            //Fill in the top 10 savings total first
            replaceHash(assetStringFinal, appLang, cityUrl);

        } else {
            //Just load into template
            mWebview.loadDataWithBaseURL("file:///android_asset/useful-info/", assetStringFinal, "text/html", "utf-8", "");
        }
    }

    /**
     * Sums the adult normal prices of the city's top attractions, formats the sum with the city
     * currency symbol, and swaps it into the placeholder before loading. Example: prices 10.0 and
     * 25.5 give 35.5 to formatPrice.
     */
    private void replaceHash(final String assetStringFinal, final String appLang, final String cityUrl){

        AttractionViewModel attractionViewModel = ViewModelProviders.of(getActivity()).get(AttractionViewModel.class);
        attractionViewModel.getTopAttractions(mCityId, appLang).observe(this, new Observer<List<AttractionMinimal>>() {
            @Override
            public void onChanged(@Nullable List<AttractionMinimal> attractions) {
                // A null list loads nothing, so the web view stays blank until the observer fires
                // with data.
                if(attractions != null){

                    //Get the total Normal Price Adult of all attractions
                    float attNormalPriceAdultAll = 0;
                    for (AttractionMinimal attractionMinimal : attractions) {
                        attNormalPriceAdultAll += attractionMinimal.getAttNormalPriceAdult();
                    }

                    //Get formatted currency text
                    AppUtils appUtils = new AppUtils(getActivity());
                    String formattedPrice = appUtils.formatPrice(attNormalPriceAdultAll, mCityCurrencySymbol);

                    String newStringTemp = assetStringFinal.replace("#top10Savings-" + cityUrl + "#", formattedPrice + "");
                    final String newString = newStringTemp;

                    mWebview.loadDataWithBaseURL("file:///android_asset/useful-info/", newString, "text/html", "utf-8", "");
                }
            }
        });
    }


    //Reads the text of an asset file
    private String readTextFromResource(String assetFile) {

        // If opening fails, raw stays null; the read below then throws, the catch swallows it, and
        // empty text is returned.
        InputStream raw = null;
        try {
            raw = getActivity().getAssets().open(assetFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int i;
        try {
            i = raw.read();
            while (i != -1)
            {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Bytes are converted with the platform default charset.
        return stream.toString();
    }

    private String replace (String file, String pageHtmlMobile ) {
        // Every occurrence of "#pageHtmlMobile#" in the template is replaced.
        String newFile = file.replace("#pageHtmlMobile#", pageHtmlMobile);

        return newFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        int sitePageId = 0;
        try {
            sitePageId = mBundle.getInt("site_page_id", 0);
        } catch (Exception e) {
        }

        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean privacyPolicyAgreed = prefs.getBoolean("privacy_policy_agreed_new", false);
        // The agree menu shows whenever the flag is unset, and also on page 18 after agreement.
        if (!privacyPolicyAgreed) {
            inflater.inflate(R.menu.ssp_menu_privacy_policy, menu);
        } else if(privacyPolicyAgreed && sitePageId == 18) {
            inflater.inflate(R.menu.ssp_menu_privacy_policy, menu);
        }


        super.onCreateOptionsMenu(menu, inflater);  //calls the callback
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // Agreeing stores the flag and goes back; the arguments passed are not read.
            case R.id.miAgree:
                fragmentJump(0, "home");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void fragmentJump(int menuClicked, String function) {
        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("privacy_policy_agreed_new", true);
        // commit writes synchronously, so the flag is stored before the back navigation runs.
        editor.commit();

        //Return to the previous screen
        getActivity().onBackPressed();

    }

}
