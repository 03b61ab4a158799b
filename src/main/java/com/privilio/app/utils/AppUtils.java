/*
 * Collects helpers used across screens: binding a Customer into address TextViews, formatting and
 * converting dates, times, prices and cent amounts, validating emails and integer strings,
 * converting dp, opening a calendar insert screen, and saving and loading bitmaps in app-private
 * storage. Methods that use mContext (network check, toDip, readImage, bitmapToFile) need an
 * instance built with the Context constructor; the no-argument constructor leaves it null. The
 * address views are cached in fields by captureViewsCustomerAddress and populateCustomerAddress.
 * saveFile starts DownloadImage, which downloads an image in the background and hands it to
 * bitmapToFile.
 */
package com.privilio.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.ssp.Slog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class AppUtils {

    // Fields for customer address fields
    private TextView vCustomerName, vName, vAddressLine1, vAddressLine2,
            vCity, vZipPostalCode, vStateRegion, vCountry, vEmailAddress;

    /**
     * Null when the no-argument constructor is used; toDip, readImage, bitmapToFile and
     * isNetworkAvailable dereference it.
     */
    Context mContext;

    public AppUtils(){
    }

    public AppUtils(Context context){
        mContext = context;
    }

    /**
     * Only looks up and caches views; context is unused, and vCustomerName and vStateRegion are
     * not looked up here.
     */
    public void captureViewsCustomerAddress(Context context, View view){

        vName = view.findViewById(R.id.name);
        vAddressLine1 = view.findViewById(R.id.address_line_1);
        vAddressLine2 = view.findViewById(R.id.address_line_2);
        vCity = view.findViewById(R.id.address_line_3);
        vZipPostalCode = view.findViewById(R.id.postcode);
        vCountry = view.findViewById(R.id.country);
        vEmailAddress = view.findViewById(R.id.email_address);
    }

    /**
     * Populate Customer Address
     *
     */
    public void populateCustomerAddress(Context context, View view, Customer customer){

        // A null customer leaves every view untouched.
        if (customer != null) {
            vCustomerName = view.findViewById(R.id.customer_name);
            vName = view.findViewById(R.id.name);
            vAddressLine1 = view.findViewById(R.id.address_line_1);
            vAddressLine2 = view.findViewById(R.id.address_line_2);
            vCity = view.findViewById(R.id.address_line_3);
            vZipPostalCode = view.findViewById(R.id.postcode);
            vStateRegion = view.findViewById(R.id.state_region);
            vCountry = view.findViewById(R.id.country);
            vEmailAddress = view.findViewById(R.id.email_address);

            // customer_name may be absent from the layout, so it is the only view checked for
            // null; the others are used without a check.
            if (vCustomerName !=null) {
                vCustomerName.setText(customer.getFirstName() + " " + customer.getLastName());
            }

            vName.setText(customer.getFirstName() + " " + customer.getLastName());

            // Each optional line is hidden with GONE when empty, so the layout collapses, and set
            // back to VISIBLE otherwise, so a view hidden for an earlier customer shows again; the
            // getters must return non-null strings because isEmpty is called directly.
            if (customer.getAddressLine1().isEmpty()) {
                vAddressLine1.setVisibility(View.GONE);
            } else {
                vAddressLine1.setVisibility(View.VISIBLE);
                vAddressLine1.setText(customer.getAddressLine1());
            }

            if (customer.getAddressLine2().isEmpty()) {
                vAddressLine2.setVisibility(View.GONE);
            } else {
                vAddressLine2.setVisibility(View.VISIBLE);
                vAddressLine2.setText(customer.getAddressLine2());
            }

            if (customer.getAddressLine3().isEmpty()) {
                vCity.setVisibility(View.GONE);
            } else {
                vCity.setVisibility(View.VISIBLE);
                vCity.setText(customer.getAddressLine3());
            }

            if (customer.getRegion().isEmpty()) {
                vStateRegion.setVisibility(View.GONE);
            } else {
                vStateRegion.setVisibility(View.VISIBLE);
                vStateRegion.setText(customer.getRegion());
            }
            if (customer.getPostcode().isEmpty()) {
                vZipPostalCode.setVisibility(View.GONE);
            } else {
                vZipPostalCode.setVisibility(View.VISIBLE);
                vZipPostalCode.setText(customer.getPostcode());
            }

            if (customer.getCountryName().isEmpty()) {
                vCountry.setVisibility(View.GONE);
            } else {
                vCountry.setVisibility(View.VISIBLE);
                vCountry.setText(customer.getCountryName());
            }

            vEmailAddress.setText(customer.getEmailAddress());
        }
    }

    /**
     * Get the current US/Eastern wall-clock time, interpreted in the default time zone
     *
     */
    public long setNycDateTime(){

        // Reads the clock fields in US/Eastern, rebuilds them as text and parses that in the
        // default zone. Example: 14:05:09 in US/Eastern on a device set to UTC yields the millis
        // of 14:05:09 UTC that day.
        TimeZone tz = TimeZone.getTimeZone("US/Eastern");
        Calendar cal = GregorianCalendar.getInstance(tz);

        String ISO_FORMAT = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat isoFormat = new SimpleDateFormat(
                ISO_FORMAT);

        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 month the pattern
        // expects.
        int monthOfYear = cal.get(Calendar.MONTH) + 1;
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);

        // Single-digit fields stay unpadded (month 3 gives "-3-"); SimpleDateFormat's numeric
        // parsing still accepts them.
        String yyyyMMddHHmmss = ""+year+"-"+monthOfYear+"-"+dayOfMonth+" "+hour+":"+minutes+":"+seconds;

        Date date = null;
        try {
             date = isoFormat.parse(yyyyMMddHHmmss);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * Returns true whenever an active network object exists, without checking that it is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * monthOfYear is zero-based, as a date picker supplies it, and goes to Calendar.set unchanged;
     * only the date changes and the time of day stays the current one.
     */
    private String formatDateFromDatePicker(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        // Five M letters give the full month name.
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMMMM d, yyyy");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    private String formatShortDateFromDatePicker(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        // MMM gives the abbreviated month name, unlike the full name above.
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    /**
     * Format date from Java Long to String
     *
     */
    public String formatJavaDate(long selectedDate){
        // Formats in the default zone with no offset shift, unlike formatShortJavaDate.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDate);
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMMMMM d, yyyy");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    /**
     * Shifts the instant by minus the default zone's offset at that moment, then formats it in the
     * default zone, so the printed date is the UTC date of selectedDate. Example: in a UTC-5 zone,
     * 23:00 local is 04:00 UTC the next day; offset is -18000000 ms, so 5 hours are added and the
     * next day is printed.
     */
    public String formatShortJavaDate(long selectedDate){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDate);

        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(selectedDate);
        int offsetRaw = tz.getRawOffset();

        // Offsets are logged in whole hours by integer division, so half-hour zones show truncated
        // values.
        Slog.d("SSP","TIMEZONE: "+tz.getDisplayName()+ " offset: "+offset/1000/60/60 + " offsetRaw: "+offsetRaw/1000/60/60);
        cal.add(Calendar.MILLISECOND, -1* offset);
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    private String formatJavaDateTime(long selectedDate){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDate);

        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm aaa");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    public String formatJavaDateTimeForApi(long selectedDate){

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedDate);

        // Formatted in the default zone without the shift formatShortJavaDate applies, so near
        // midnight the two can name different days; month and day are zero-padded.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setCalendar(cal);
        return format.format(cal.getTime());
    }

    /**
     * Splits a minute count into hours and minutes. Example: 605 gives hours 10 and minutes 5, so
     * "10:05"; hours are not wrapped at 24, so 1500 gives "25:00".
     */
    public String formatTimeFromLong(long startTimeInMinutes) {
        int hours = (int) Math.floor(startTimeInMinutes/60);
        int minutes = (int) startTimeInMinutes % 60;

        String hourStr = (hours < 10) ? "0"+String.valueOf(hours) : String.valueOf(hours);
        String minuteStr = (minutes < 10) ? "0"+String.valueOf(minutes) : String.valueOf(minutes);

        return hourStr+":"+minuteStr;
    }

    public String formatTimeFromHourMin(int hour, int min) {

        // Pads single digits with one zero, e.g. (7, 3) gives "07:03".
        String hourStr = (hour < 10) ? "0"+String.valueOf(hour) : String.valueOf(hour) ;
        String minuteStr = (min < 10) ? "0"+String.valueOf(min) : String.valueOf(min);

        return hourStr+":"+minuteStr;
    }
    /**
     * For 605 returns 5.
     */
    public int getMinFromTime(int timeInMin){

        return (int) timeInMin % 60;
    }

    /**
     * For 605 returns 10.
     */
    public int getHourFromTime(int timeInMin){

        return (int) Math.floor(timeInMin/60);
    }

    /**
     * h:mm aaa gives a 12-hour clock with no leading zero on the hour and an AM/PM marker, in the
     * calendar's own zone because setCalendar applies it.
     */
    public String formatCalendarTime(Calendar calendar){
        SimpleDateFormat format = new SimpleDateFormat("h:mm aaa");
        format.setCalendar(calendar);
        return format.format(calendar.getTime());
    }

    public String formatCalendarDate(Calendar calendar){
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM d, yyyy");
        format.setCalendar(calendar);
        return format.format(calendar.getTime());
    }

    /**
     * The 0.00 pattern always shows two decimals, using DecimalFormat's default HALF_EVEN
     * rounding, with the symbol prefixed and no space; 12.5f with "$" gives "$12.50".
     */
    public String formatPrice(float price, String currencySymbol){
        DecimalFormat df = new DecimalFormat("0.00");
        return currencySymbol+df.format(price);
    }

    public String formatPrice(BigDecimal price, String currencySymbol){
        DecimalFormat df = new DecimalFormat("0.00");
        return currencySymbol+df.format(price);
    }

    /**
     * Converts an amount to whole cents: scale 2 is set rounding toward positive infinity, then
     * the amount is multiplied by 100. Example: 12.341 becomes 12.35 and then 1235; -1.239 becomes
     * -1.23 and then -123.
     */
    public long bigDecimalToLong(BigDecimal value){
        BigDecimal bd = new BigDecimal(100);
        return value.setScale(2, RoundingMode.CEILING).multiply(bd).longValue();
    }

    /**
     * Inverse of bigDecimalToLong: 1235 gives 12.35. A long divided by 100 always fits in two
     * decimals, so HALF_UP never has to round.
     */
    public BigDecimal longToBigDecimal(long value)
    {
        BigDecimal bd = new BigDecimal(100);
        return new BigDecimal(value).divide(bd, 2, RoundingMode.HALF_UP);
    }

    /**
     * Mutates and returns the same Calendar, moving it by minus the default zone's offset at its
     * current instant, the same shift formatShortJavaDate applies; in a UTC+1 zone it moves 1 hour
     * earlier.
     */
    public  Calendar adjustCalendarForNYP(Calendar calendar1){
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(calendar1.getTimeInMillis());
        calendar1.add(Calendar.MILLISECOND, -1* offset);
        return calendar1;
    }

    private static final String
            EMAIL_PATTERN =
            "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}";

    private Pattern pattern;
    private Matcher matcher;

    /**
     * Validate emailAddress with regular expression
     * @param emailAddress for validation
     * @return true valid emailAddress, false invalid emailAddress
     */
    public boolean isValidEmail(String emailAddress) {
        // matches needs the whole string to fit: a name part, @, a domain with a dot, and a final
        // part of 2 to 6 letters; a string with no dot after @ fails, and emailAddress must be
        // non-null.
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(emailAddress);
        return matcher.matches();
    }

    /**
     * Check whether the string consists only of digits, with an optional leading minus sign
     * @param value string to check
     * @return true if it is an integer
     */
    public boolean isInteger(String value){
        if(value == null) {
            return false;
        }
        int length = value.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (value.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        // Characters outside '0' to '9' (the ASCII neighbours are '/' and ':') are rejected, so
        // "+5", " 5" and "1.0" fail while "-12" and "007" pass; there is no range check, so a
        // digit string too large for an int still passes.
        for (; i < length; i++) {
            char c = value.charAt(i);
            if (c <= '/' || c >= ':') {
                return false;
            }
        }
        return true;
    }

    public int toDip(final int dp){
        // Converts density-independent pixels to device pixels and truncates; 10 dp at density 2.0
        // gives 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }


    /**
     * Get Unix Time
     *
     * @param now
     * @return
     */
    public long getUnixTime(final Date now){
        // Unix time to nearest minute

        long now_int = now.getTime()/1000;
        // Rounds seconds to the nearest minute, with 30 rounding up: 125 s leaves 5 and gives 120,
        // while 150 s leaves 30 and gives 180. The result is in seconds, not milliseconds.
        long unix_time = now_int % 60;
        if (unix_time < 30) {
            return now_int - (unix_time);
        }

        return now_int - unix_time + 60;
    }

    public String deviceLanguageGet(Context context){
        final String lang_default = "en";

        String lang = context.getResources().getConfiguration().locale.getLanguage();
        String lang_supported[] = {"en", "es", "de", "fr", "it", "pt", "zh"};

        for (int i = 0; i <lang_supported.length; i++) {

            if(lang_supported[i].equals(lang)) {
            }
        }

        return lang_default;
    }

    public void addToCalendar(Context mContext, String title, String loc, Calendar beginTimeSelected, Calendar endTime){

        // Opens the calendar app's insert screen pre-filled instead of writing an event directly,
        // so the user confirms it; the title gets a fixed prefix, and the event is marked private
        // and busy.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.Events.TITLE, "Metro Coaches Journey: "+title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, loc)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeSelected.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // mContext here is the parameter, which shadows the field, so this works on instances
        // built without a Context.
        mContext.startActivity(intent);
        Slog.d("SSP", "Calendar Go");
    }

    /**
     * filePathName is not used; a DownloadImage starts for a fixed image URL and true is returned
     * at once, before the download or write has finished.
     */
    public boolean saveFile(String filePathName )
    {
        Log.v("SSP","saveFile");
        String urlinkToBitmap = "https://images.example/images/attractions/attraction-images-300x300/new-york/attimg_grandcentralterminalaudiotour1.jpg";
        new DownloadImage(urlinkToBitmap).execute();
        return true;
    }

    public Bitmap readImage(String filePathName)
    {
        Log.v("SSP","readImage");
        try {
            // Reads from the same files directory that bitmapToFile writes to; returns null if the
            // file is missing or unreadable, and also when decodeStream returns null.
            final File getip = new File(mContext.getFilesDir().getAbsolutePath(), filePathName);
            final FileInputStream fis = new FileInputStream(getip);
            try {
                final Bitmap bitmap = BitmapFactory.decodeStream(fis);
                return bitmap;
            } finally {
                fis.close();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public File bitmapToFile(Bitmap saveBitmap,String filePathName){
        Slog.v("SSP","bitmapToFile");
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 80 has no effect; the bytes are PNG even if
            // the name ends in .jpg.
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 80, bytes);
            byte[] bitmapdata = bytes.toByteArray();

            bytes.flush();
            bytes.close();
            // MODE_PRIVATE replaces any existing file of that name in the app's files directory,
            // and the File returned below points at that same path.
            FileOutputStream fos = mContext.openFileOutput(filePathName,  Context.MODE_PRIVATE);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }

            return new File(mContext.getFilesDir().getAbsolutePath(), filePathName);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Any failure, including a null bitmap, is printed and answered with null.
        return null;
    }

    /**
     * Async class to download one image and save it to internal storage
     */
    private class DownloadImage extends AsyncTask<Long,Void,Bitmap> {

        String URL;

        public DownloadImage(String URL){
            this.URL = URL;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread; the decoded bitmap goes straight to bitmapToFile under a fixed
         * name, so the file is written before the empty onPostExecute. A failed download leaves
         * the bitmap null, which bitmapToFile catches and answers with null.
         */
        @Override
        protected Bitmap doInBackground(Long... longs) {
            Log.v("SSP","doInBackground");
            String urlDisplay = URL;
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urlDisplay).openStream();
                try {
                    mIcon11 = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bitmapToFile(mIcon11,"bello.jpg");
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
        }
    }



    /**
     * When a network is active, posts two form fields to a departures endpoint in the background;
     * the response is only logged, protocol and IO errors are dropped, and 0 is returned in every
     * case.
     */
    private class taskDoSomething extends AsyncTask<Long,Integer,Integer> {

        boolean successful = false;

        @Override
        protected Integer doInBackground(Long... params) {

            if (isNetworkAvailable()) {

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost("transitapi.example/Departures/Get/");
                try {
                    // Add your data
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                    nameValuePairs.add(new BasicNameValuePair("username", "app"));
                    nameValuePairs.add(new BasicNameValuePair("password", "PASSWORD_PLACEHOLDER"));
                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                    // Execute HTTP Post Request
                    HttpResponse response = httpclient.execute(httppost);
                    String response_string = response.toString();
                    Log.d("Http Post Response:", response_string);


                } catch (ClientProtocolException e) {
                } catch (IOException e) {
                }

            } else {

                Slog.d("SSP", "~~ Network not available");
            }

            return 0;
        }


        @Override
        protected void onPostExecute(Integer result) {
        }

    }
}
