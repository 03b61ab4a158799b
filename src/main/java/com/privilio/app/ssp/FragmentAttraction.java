/*
 * Shows the details of one attraction and lets the user add it to a local custom itinerary, or
 * move its visit time there, with a time picker. onCreateView inflates the layout and reads the
 * attraction and itinerary ids from mBundle. The getCityCallback override picks the city id and
 * currency symbol, then fills each section from an observed attraction row. onCreateOptionsMenu
 * observes the itinerary to set mAttInItinerary, mDate, mHour and mMinute, and selectTime later
 * reads them when it writes. Its time callback dereferences mDate, so it expects that observer to
 * have fired first.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customItinerary.CustomItineraryFull;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FragmentAttraction extends FragmentSingleSuper {
    static final String ARG_POSITION = "position";
    static final String ORDER_OBJECT = "order_object";
    /**
     * Stays 0 until onCreateView reads "attraction_id". It keys the attraction query, the match
     * against itinerary rows, and the map jump.
     */
    int mAttractionId = 0;
    /**
     * 0 means no itinerary was passed, in which case onCreateOptionsMenu hides the itinerary menu
     * item.
     */
    int mItineraryLocalId = 0;
    /**
     * Holds the visit date chosen by the itinerary observer. onTimeSet keeps its calendar day and
     * replaces its time of day before formatting it.
     */
    private Date mDate;
    /**
     * Only ever set to true, by the itinerary observer when a row's attraction id matches. It
     * makes onTimeSet update the existing row instead of inserting a new one.
     */
    boolean mAttInItinerary = false;
    private boolean mIsInItinerary = false;
    /**
     * Starting hour and minute for the time picker. They stay 0 (midnight) unless an itinerary row
     * for this attraction supplies a time.
     */
    private int mHour = 0;
    private int mMinute = 0;
    private AppUtils au;
    private String mAppLang;
    /**
     * Either the inner or the outer city id, chosen in getCityCallback and passed to every
     * itinerary write.
     */
    private int mCityIdToUse;
    private long mItineraryDate;
    private int mGreatestTime = -1;
    /**
     * Used to format prices, so it must be set before populateAttraction runs. It falls back to
     * "$" when the city lookup throws.
     */
    private String mCityCurrencySymbol;

    public interface OnHeadlineSelectedListener {
        void onArticleSelected(int position);
    }

    /**
     * Shows the given text as the hosting activity's title.
     */
    public void setText(String content) {
        getActivity().setTitle(content);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Slog.d("SSP", "itId: " + mItineraryLocalId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setNav only logs the itinerary id.
        setNav();
    }

    View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.ssp_attraction_inner, container, false);

        super.initialise(container, mRootView, this);

        au = new AppUtils(getActivity());

        FrameLayout flToolbar = (FrameLayout) mRootView.findViewById(R.id.toolbar_wrapper);
        // Replaces the toolbar wrapper's background with the grey gradient drawable.
        flToolbar.setBackground(getActivity().getResources().getDrawable(R.drawable.gradient_grey));

        // If reading the argument throws, for example because mBundle is null, the exception is
        // logged and the id stays 0.
        try {
            mAttractionId = mBundle.getInt("attraction_id", 0);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // A failed read forces 0, which hides the itinerary menu item.
        try {
            mItineraryLocalId = mBundle.getInt("itinerary_local_id", 0);
        } catch (Exception e) {
            mItineraryLocalId = 0;
        }

        return mRootView;
    }

    @Override
    protected void getCityCallback(String language, City mCity, City mCityInner, boolean isInner) {
        super.getCityCallback(language, mCity, mCityInner, isInner);
        if (isInner) {
            mCityIdToUse = mCityInnerId;
            try {
                mCityCurrencySymbol = mCityInner.getCityCurrencySymbol();
            } catch (Exception e) {
                mCityCurrencySymbol = "$";
                Slog.d("SSP", "mCityCurrencySymbol catch cityInner");
                Crashlytics.logException(e);
            }
        } else {
            mCityIdToUse = mCityId;
            try {
                mCityCurrencySymbol = mCity.getCityCurrencySymbol();
            } catch (Exception e) {
                mCityCurrencySymbol = "$";
                Slog.d("SSP", "mCityCurrencySymbol catch city");
                Crashlytics.logException(e);
            }
        }

        Slog.d("SSP", "mCityCurrencySymbol mCityId: " + mCityId + " mCityInnerId: " + mCityInnerId);

        // Kept for the later writes in selectTime, which pass the language to the view model.
        mAppLang = language;
        populateAttraction(language);
    }

    /**
     * Looks up every view once, then observes the attraction. For each section, the observer
     * either fills the text or hides that section's heading, text and divider together, so no
     * empty block is shown.
     */
    private void populateAttraction(String language) {
        final ImageView attImage = (ImageView) mRootView.findViewById(R.id.attImage);

        final TextView attTitle = (TextView) mRootView.findViewById(R.id.attTitle);
        final TextView subtitle = (TextView) mRootView.findViewById(R.id.subtitle);
        final TextView attNormalPriceAdult = (TextView) mRootView.findViewById(R.id.attNormalPriceAdult);
        final TextView attNormalPriceChild = (TextView) mRootView.findViewById(R.id.attNormalPriceChild);
        final TextView attNormalEntryPrice = (TextView) mRootView.findViewById(R.id.attNormalEntryPrice);
        final View attEntryPriceLin = mRootView.findViewById(R.id.attEntryPriceLin);

        final TextView attNormalPriceAdultHeading = (TextView) mRootView.findViewById(R.id.attNormalPriceAdultHeading);
        final TextView attNormalPriceChildHeading = (TextView) mRootView.findViewById(R.id.attNormalPriceChildHeading);
        final TextView attNormalPriceAdultChildSplit = (TextView) mRootView.findViewById(R.id.attNormalPriceAdultChildSplit);
        final View attNormalEntryPriceDivider = mRootView.findViewById(R.id.attNormalEntryPriceDivider);


        final TextView attDescription = (TextView) mRootView.findViewById(R.id.attDescription);
        final View attDescriptionDivider = mRootView.findViewById(R.id.attDescriptionDivider);

        final TextView attWhatYouGetText = (TextView) mRootView.findViewById(R.id.attWhatYouGetText);
        final TextView attWhatYouGetHeading = (TextView) mRootView.findViewById(R.id.attWhatYouGetHeading);
        final View attWhatYouGetDivider = mRootView.findViewById(R.id.attWhatYouGetDivider);

        final TextView attOpeningTimesHeading = (TextView) mRootView.findViewById(R.id.attOpeningTimesHeading);
        final TextView attOpeningTimesText = (TextView) mRootView.findViewById(R.id.attOpeningTimesText);
        final View attOpeningTimesDivider = mRootView.findViewById(R.id.attOpeningTimesDivider);

        final TextView attAddressHeading = (TextView) mRootView.findViewById(R.id.attAddressHeading);
        final TextView attAddressText = (TextView) mRootView.findViewById(R.id.attAddressText);
        final View attAddressDivider = mRootView.findViewById(R.id.attAddressDivider);

        final TextView attTelephoneHeading = (TextView) mRootView.findViewById(R.id.attTelephoneHeading);
        final TextView attTelephoneText = (TextView) mRootView.findViewById(R.id.attTelephoneText);
        final View attTelephoneDivider = mRootView.findViewById(R.id.attTelephoneDivider);

        final TextView attHowToRedeemHeading = (TextView) mRootView.findViewById(R.id.attHowToRedeemHeading);
        final TextView attHowToRedeemText = (TextView) mRootView.findViewById(R.id.attHowToRedeemText);
        final View attHowToRedeemDivider = mRootView.findViewById(R.id.attHowToRedeemDivider);

        // The view model is scoped to the activity, but observe(this) binds the observer to this
        // fragment's lifecycle.
        AttractionViewModel mAttractionsViewModel = ViewModelProviders.of(getActivity()).get(AttractionViewModel.class);
        mAttractionsViewModel.getAttraction(mAttractionId, language)
            .observe(this, new Observer<List<Attraction>>() {
                @Override
                public void onChanged(@Nullable List<Attraction> res) {
                    Attraction att = null;

                    // Only the first row is used. A null or empty list leaves every view exactly
                    // as the layout inflated it.
                    if (res != null && res.size() > 0) {
                        att = res.get(0);
                    }

                    if(att != null) {
                        // Any exception, such as a null string field, is logged and ends the
                        // filling early. Views already set keep their values, and later sections
                        // stay at their layout defaults.
                        try {
                            final String azBreadcrumbUrl = "attractions/" + att.getAttPageUrl();
                            final String azCrumbPath = att.getCityUrl();
                            setFirebaseScreen(azBreadcrumbUrl, azCrumbPath);

                            attTitle.setText(att.getAttTitle());

                            // An empty headline leaves the subtitle's layout text in place; it is
                            // not hidden here.
                            if (!att.getAttPageHeadline().isEmpty()) {
                                subtitle.setText(att.getAttPageHeadline());
                            }

                            // The subtitle is hidden for special-offer categories, or when both
                            // prices are 0. Adult 0 and child 0 hide it; adult 12 and child 0 keep
                            // it.
                            if (att.getIsSpecialOfferCategory() > 0) {
                                subtitle.setVisibility(View.GONE);
                            } else if (att.getAttNormalPriceAdult() == 0 && att.getAttNormalPriceChild() == 0) {
                                subtitle.setVisibility(View.GONE);
                            }

                            // Example: adult 10 and child 0 shows the adult price, hides the child
                            // price together with the adult/child split separator, and still shows
                            // the entry price string.
                            if (att.getAttNormalPriceAdult() > 0) {
                                attNormalPriceAdult.setText(au.formatPrice(att.getAttNormalPriceAdult(), mCityCurrencySymbol));
                            } else {
                                attNormalPriceAdult.setVisibility(View.GONE);
                                attNormalPriceAdultHeading.setVisibility(View.GONE);
                            }

                            // The split separator belongs to the child price, so it is hidden only
                            // when there is no child price.
                            if (att.getAttNormalPriceChild() > 0) {
                                attNormalPriceChild.setText(au.formatPrice(att.getAttNormalPriceChild(), mCityCurrencySymbol));
                            } else {
                                attNormalPriceAdultChildSplit.setVisibility(View.GONE);
                                attNormalPriceChild.setVisibility(View.GONE);
                                attNormalPriceChildHeading.setVisibility(View.GONE);
                            }

                            // The entry price line and its divider survive when at least one of
                            // the two prices is positive.
                            if (att.getAttNormalPriceAdult() > 0 || att.getAttNormalPriceChild() > 0) {
                                attNormalEntryPrice.setText(att.getAttPriceString());
                            } else {
                                attNormalEntryPrice.setVisibility(View.GONE);
                                attEntryPriceLin.setVisibility(View.GONE);
                                attNormalEntryPriceDivider.setVisibility(View.GONE);
                            }

                            if (att.getAttDescription().length() > 0) {
                                attDescription.setText(att.getAttDescription());
                            } else {
                                attDescription.setVisibility(View.GONE);
                                attDescriptionDivider.setVisibility(View.GONE);
                            }

                            if (att.getAttOfferMessage().length() > 0) {
                                attWhatYouGetText.setText(att.getAttOfferMessage());
                            } else {
                                attWhatYouGetHeading.setVisibility(View.GONE);
                                attWhatYouGetText.setVisibility(View.GONE);
                                attWhatYouGetDivider.setVisibility(View.GONE);
                            }

                            // Joins the lines with newlines but adds none after the last. For
                            // example, "Mon 9-5" and "Tue 9-5" become "Mon 9-5\nTue 9-5".
                            if (att.getAttOpeningTimesStrip().size() > 0) {
                                Boolean firstDay = true;
                                StringBuilder sb = new StringBuilder();
                                for (String openTime : att.getAttOpeningTimesStrip()) {
                                    if (!firstDay) {
                                        sb.append("\n");
                                    }
                                    sb.append(openTime);
                                    firstDay = false;
                                }
                                attOpeningTimesText.setText(sb.toString());
                            } else {
                                attOpeningTimesHeading.setVisibility(View.GONE);
                                attOpeningTimesText.setVisibility(View.GONE);
                                attOpeningTimesDivider.setVisibility(View.GONE);
                            }

                            // The access text fills the how-to-redeem section.
                            if (att.getAttAccess().length() > 0) {
                                attHowToRedeemText.setText(att.getAttAccess());
                            } else {
                                attHowToRedeemHeading.setVisibility(View.GONE);
                                attHowToRedeemText.setVisibility(View.GONE);
                                attHowToRedeemDivider.setVisibility(View.GONE);
                            }

                            if (att.getAttAddress().length() > 0) {
                                attAddressText.setText(att.getAttAddress());
                            } else {
                                attAddressHeading.setVisibility(View.GONE);
                                attAddressText.setVisibility(View.GONE);
                                attAddressDivider.setVisibility(View.GONE);
                            }

                            if (att.getAttTelNo().length() > 0) {
                                attTelephoneText.setText(att.getAttTelNo());
                            } else {
                                attTelephoneHeading.setVisibility(View.GONE);
                                attTelephoneText.setVisibility(View.GONE);
                                attTelephoneDivider.setVisibility(View.GONE);
                            }

                            String imageFullPath = "";
                            String imageName = "";
                            //loop through images

                            for(AttractionImage image : att.getAttImages())
                            {
                                if ("attImgMainLarge".equals(image.getImageSize())) {
                                    imageFullPath = image.getImagePath();
                                    imageName = image.getImageName();

                                    break;
                                }
                            }
                            // Every ".." is removed before the path is prefixed, so "../img/a.jpg"
                            // becomes "/img/a.jpg".
                            imageFullPath = "https://www.privilio.com" + imageFullPath.replace("..", "");

                            ImageUtils iu = new ImageUtils(getActivity());

                            iu.go(imageFullPath, imageName, attImage, "large");

                        } catch(Exception e){
                            Crashlytics.logException(e);
                        }
                    }
                }
            });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setNav() {
        Slog.d("SSP", "mItineraryLocalId: " + mItineraryLocalId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ssp_menu_attraction, menu);

        final MenuItem miItinerary = menu.findItem(R.id.miItinerary);
        // With no itinerary, the item is hidden and no itinerary query runs, so mDate stays null.
        if (mItineraryLocalId == 0) {
            miItinerary.setVisible(false);
        } else {
            CustomItineraryViewModel mItineraryViewModel = ViewModelProviders.of(this.getActivity()).get(CustomItineraryViewModel.class);

            SharedPreferences sPrefs = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

            // Reads the saved app language, defaulting to "en", rather than using mAppLang, which
            // may not be set yet.
            String prefsVal = sPrefs.getString("app_language", "en");
            mItineraryViewModel.getItineraryFull(mItineraryLocalId, prefsVal)
                .observe(this, new Observer<List<CustomItineraryFull>>() {
                    @Override
                    public void onChanged(@Nullable List<CustomItineraryFull> res) {
                        // Each row overwrites dateUse, so it ends up holding the last row's date.
                        // That value is used only when no row matches the attraction.
                        String dateUse = "";
                        if (res != null) {
                            for (CustomItineraryFull itin : res) {
                                dateUse = itin.getDateUse();

                                // The null check comes first because comparing the Integer with an
                                // int unboxes it, which would throw on null.
                                if(itin.getCiaAttractionId() != null && itin.getCiaAttractionId() == mAttractionId) {
                                    mAttInItinerary = true;

                                    // Parses "dd/MM/yyyy HH:mm:ss". A failure falls back to the
                                    // current moment.
                                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                    Date date = null;
                                    try {
                                        date = formatter.parse(itin.getVisitDateTime());
                                    } catch (Exception e) {
                                        date = new Date();
                                    }

                                    String skeleton = "hmma";
                                    String pattern;
                                    pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
                                    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

                                    // getHours and getMinutes read local time, so a stored
                                    // 14:30:00 gives mHour 14 and mMinute 30 for the picker.
                                    mDate = date;

                                    mHour = date.getHours();
                                    mMinute = date.getMinutes();
                                }
                            }
                        }

                        // When the attraction is not in the itinerary, the menu icon becomes "add"
                        // and the visit date comes from dateUse. mHour and mMinute keep their
                        // earlier values.
                        if(!mAttInItinerary) {
                            Slog.d("SSP", "!mAttInItinerary. set mDate");

                            miItinerary.setIcon(R.drawable.ic_add);

                            // An empty dateUse, as with a null or empty result list, fails to
                            // parse, so the date falls back to now.
                            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            Date date = null;
                            try {
                                date = formatter.parse(dateUse);
                            } catch (Exception e) {
                                date = new Date();
                            }

                            mDate = date;
                        }
                    }
                });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The map item opens the map fragment for this attraction; the itinerary item opens
            // the time picker.
            case R.id.miMap:
                fragmentJump(mAttractionId);
                return true;
            case R.id.miItinerary:
                selectTime();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens a 12-hour time picker starting at mHour:mMinute. The chosen time is stamped onto mDate
     * and written through the activity-scoped itinerary view model.
     */
    private void selectTime() {
        final CustomItineraryViewModel mViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);

        TimePickerDialog.OnTimeSetListener t = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;

                // mDate is changed in place, so the next pick starts from this same day, and its
                // seconds are zeroed.
                mDate.setHours(mHour);
                mDate.setMinutes(mMinute);
                mDate.setSeconds(0);
                // Locale.UK keeps the stored string in the same digit form and pattern that the
                // observer parses back.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
                String visitDateTime = sdf.format(mDate);

                // An existing entry only gets its visit time updated; otherwise a new attraction
                // row is inserted.
                if(mAttInItinerary) {
                    mViewModel.updateAttractionLocal(mItineraryLocalId, mAttractionId, visitDateTime, mCityIdToUse, mAppLang);
                } else {
                    //add to local db
                    SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
                    // The creation timestamp string is formatted in UTC, while visitDateTime uses
                    // the device's zone.
                    df2.setTimeZone(TimeZone.getTimeZone("UTC"));

                    Date tempDate = new Date();

                    AppUtils au2 = new AppUtils();
                    // The value is treated as seconds. Multiplying by 1000 turns it back into
                    // milliseconds, which drops any sub-second part before formatting.
                    long timeStampLong = au2.getUnixTime(tempDate);

                    tempDate.setTime(timeStampLong * 1000);
                    String timeStamp = df2.format(tempDate);

                    mViewModel.insertAttractionLocal(new CustomItineraryAttractionMinimal(mAttractionId, mItineraryLocalId, visitDateTime, "", timeStamp, timeStampLong, 0), mCityIdToUse, mAppLang);
                }
            }
        };

        // The false argument selects 12-hour mode. Showing the dialog does not block, so the logs
        // below print the old values.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), t, mHour, mMinute, false);
        timePickerDialog.show();

        Slog.d("SSP", "mHour: " + mHour);
        Slog.d("SSP", "mMinute: " + mMinute);
    }

    //move into mapview frag
    private void fragmentJump(int id) {
        Fragment mFrag = new FragmentMapNew();

        Bundle mBundle = super.buildBundle();
        mBundle.putInt("attraction_id", id);
        mBundle.putInt("itinerary_local_id", mItineraryLocalId);

        mFrag.setArguments(mBundle);

        switchContent(R.id.content_frame_content, mFrag);
    }


    /**
     * Does nothing when mContext is null or is not a MainActivity. Otherwise the hosting activity
     * swaps in the fragment under the tag "map_fragment".
     */
    public void switchContent(int resId, Fragment toFrag) {
        if(mContext == null) {
            return;
        }

        if (mContext instanceof MainActivity) {
            MainActivity amainActivity = (MainActivity) mContext;
            amainActivity.switchContent(resId, toFrag, "map_fragment");
        }
    }
}
