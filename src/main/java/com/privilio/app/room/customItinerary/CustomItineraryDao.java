/*
 * Keeps custom itineraries and their attractions in a Room database in step with the server. Local
 * edits go through the *Public methods, which write a row and then start a customItinerariesGet
 * API call. incomingCis takes an array of server itineraries and merges it into the device using
 * discontinued flags and Unix change times. It then passes the same array to outgoingCis, which
 * compares in the other direction and starts post, put or delete calls through ApiCalls3.
 * Itineraries are matched by server id (id), while attraction rows point at their itinerary
 * through its device localId.
 */
package com.privilio.app.room.customItinerary;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;

import com.privilio.app.Application;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.network.ApiRequest;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.customItineraryAttraction.AttractionPlus;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Dao
public abstract class CustomItineraryDao {

    /**
     * The requests of the last upsertStart call; each call starts a new list.
     */
    List<ApiRequest> calls = new ArrayList<>();

    // CALLS
    public List<ApiRequest> upsertStart(CustomItinerary[] itineraries){
        // Returns one CustomItineraryFull request for each itinerary of the stored city whose id
        // is not in the given array. For example, local ids 3, 5 and 8 against server ids 3 and 8
        // yield one request, for 5. An empty array turns every local itinerary of that city into a
        // request.
        Slog.d("SSP CI", "upsertStart " + itineraries.length);
        // Reset before building so that requests from an earlier call are not returned again; a
        // caller still holding the earlier list keeps that list object untouched.
        calls = new ArrayList<>();

        // Call if there are any custom itineraries on server not on device.
        List<Integer> customItineraryFullIds = new ArrayList<>();
        for (CustomItinerary itinerary : itineraries) {
            upsert(itinerary);
            customItineraryFullIds.add(itinerary.getId());
        }

        // The local itineraries are those of the stored city.
        int cityId = Application.getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("city_id", 0);
        // getAll has no discontinued filter, so locally discontinued itineraries can also produce
        // requests.
        for (CustomItinerary localItinerary : getAll(cityId)) {
            if (!customItineraryFullIds.contains(localItinerary.getId())) {
                calls.add(new ApiRequest("CustomItineraryFull", localItinerary.getId(), 0));
            }
        }

        return calls;
    }


    /**
     * Writes the attraction row with REPLACE semantics, then asks the server again for the city's
     * itineraries in the given language.
     */
    public void insertAttractionLocalPublic(CustomItineraryAttractionMinimal attractionMinimal, int cityId, String siteLanguage) {
        insertAttractionLocal(attractionMinimal);
        customItinerariesGet(cityId, siteLanguage);
    }

    /**
     * Marks the attraction discontinued and stamps its change time instead of deleting the row, so
     * outgoingCis can later see the flag and send a delete; then refreshes from the server.
     */
    public void discontinueAttractionPublic(int itineraryLocalId, int attractionId, String changeDate, long unixDate, int cityId, String siteLanguage) {
        discontinueAttraction(itineraryLocalId, attractionId, changeDate, unixDate);
        customItinerariesGet(cityId, siteLanguage);
    }

    /**
     * Stores the new visit time together with the caller's change stamps; the unix stamp is the
     * value later compared against the server's customItLastChangeDateUnix.
     */
    public void updateAttractionLocalPublic(int itineraryLocalId, int attractionId, String visitDateTime, String changeDate, long unixDate, int cityId, String siteLanguage) {
        updateAttractionLocal(itineraryLocalId, attractionId, visitDateTime, changeDate, unixDate);
        customItinerariesGet(cityId, siteLanguage);
    }

    private void customItinerariesGet(int cityId, String siteLanguage) {
        Context context = Application.getContext();
        // The static MainActivity.mContext is cast to FragmentActivity, so this throws
        // ClassCastException if it holds any other Context type at call time.
        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, cityId, siteLanguage);
        apiCall.startApiCall(context, "customItinerariesGet");
    }

    /**
     * Sets the visit time for one attraction of an itinerary and stamps the change with the
     * current UTC time. itineraryId is matched against the attraction rows' itineraryId column,
     * which holds the itinerary's localId. Every stored row with that attraction id is updated in
     * place, discontinued or not, and a new row is inserted only when none matches.
     */
    public void updateAttraction(int itineraryId, int attractionId, String newVisitDateTime) {
        Slog.d("SSP", "TIME: " + System.currentTimeMillis());
        List<CustomItineraryAttractionMinimal> customItineraryAttractionsMinimal = getItineraryAttractionsMinimal(itineraryId);

        boolean newAttraction = true;

        // now
        DateFormat formatDateLocal = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
        // The fixed UTC zone and UK locale keep the text stamp independent of device settings: day
        // first, 24-hour time.
        formatDateLocal.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        String dateTimeNow = formatDateLocal.format(now);
        // Whole seconds: 12345678 ms becomes 12345, the same unit as customItLastChangeDateUnix
        // coming from the server.
        long nowUnix = now.getTime()/1000;

        for (CustomItineraryAttractionMinimal custom_itin_att : customItineraryAttractionsMinimal) {
            if (attractionId == custom_itin_att.getId()) {
                custom_itin_att.setCustomItLastChangeDateUnix(nowUnix);
                custom_itin_att.setCustomItLastChangeDate(dateTimeNow);
                custom_itin_att.setVisitDateTime(newVisitDateTime);
                // REPLACE insert of the changed row; clearing the flag below stops a second row
                // from being added for the same attraction.
                insert(custom_itin_att);
                newAttraction = false;
            }
        }

        // Reached only when no stored row had this attraction id; the new row gets the same text
        // and unix stamps as an update would.
        if (newAttraction) {
            // new
            CustomItineraryAttractionMinimal customItineraryAttractionMinimal = new CustomItineraryAttractionMinimal(attractionId, itineraryId, newVisitDateTime, "", dateTimeNow, nowUnix, 0);
            insert(customItineraryAttractionMinimal);
        }
    }

    // INCOMING/OUTGOING
    public void incomingCis(CustomItineraryFromApi[] customItineraries, int cityId) {
        // Looks up each server itinerary by server id. Unknown itineraries are inserted together
        // with their attractions. A known row is replaced when the server has discontinued it or
        // has a strictly later datedUnix; on equal times the local row stays. Attractions of known
        // itineraries are then merged by the same rules, and afterwards outgoingCis pushes local
        // changes against this same array.
        for (CustomItineraryFromApi itinerary_remote : customItineraries) {
            CustomItinerary itineraries_items_local = getItineraryToCheck(itinerary_remote.getId());

            if (itineraries_items_local == null) {
                // new itinerary, insert remote
                long localId = insert(itinerary_remote.toCustomItinerary());

                // The row id returned by the insert becomes each attraction's itineraryId, because
                // attraction rows point at the itinerary's local id rather than its server id.
                for (CustomItineraryAttractionMinimal attraction_remote : itinerary_remote.getAttractions()) {
                    attraction_remote.setItineraryId((int) localId);
                    insert(attraction_remote);
                }
            } else {
                // itinerary exists on server and on device

                if (itineraries_items_local.getDiscontinued() == 0 && itinerary_remote.getDiscontinued() == 1) {
                    // has been deleted on server, delete on device
                    itinerary_remote.setLocalId(itineraries_items_local.getLocalId());
                    // The local localId is copied onto the remote object first, so the REPLACE
                    // insert overwrites the existing row instead of adding another;
                    // toCustomItinerary keeps a localId only when it is above 0.
                    insert(itinerary_remote.toCustomItinerary());
                } else if (itineraries_items_local.getDatedUnix() < itinerary_remote.getDatedUnix()) {
                    // remote modified time more recent, replace local with remote.
                    itinerary_remote.setLocalId(itineraries_items_local.getLocalId());
                    // Example: local datedUnix 100 against remote 150 replaces the row; local 150
                    // against remote 100 leaves it for outgoingCis to push.
                    insert(itinerary_remote.toCustomItinerary());
                }
            }

            // Runs for every known itinerary whichever branch above was taken, so attraction
            // changes merge even when the itinerary row itself was left as it was.
            if (itineraries_items_local != null) {
                // true if the itinerary already exists on device.

                // go through attractions
                for (CustomItineraryAttractionMinimal attraction_remote : itinerary_remote.getAttractions()) {
                    // Looked up by the itinerary's local id and the attraction id with no
                    // discontinued filter, so a row already discontinued on the device is still
                    // found.
                    CustomItineraryAttractionMinimal attraction_local = getItineraryAttraction(itineraries_items_local.getLocalId(), attraction_remote.getId());

                    // attraction_local is null here; the new row is attached to the existing
                    // itinerary's local id.
                    if (attraction_local == null) {
                        // attraction added on server, insert local
                        attraction_remote.setItineraryId(itineraries_items_local.getLocalId());
                        insert(attraction_remote);
                    } else if (attraction_local.getDiscontinued() == 0 && attraction_remote.getDiscontinued() == 1) {
                        // attraction deleted on server, discontinue attraction local
                        attraction_remote.setLocalId(attraction_local.getLocalId());
                        attraction_remote.setItineraryId(attraction_local.getItineraryId());
                        // A server discontinue wins over any local change time; the local localId
                        // and itinerary link are kept so the row is overwritten, not duplicated.
                        insert(attraction_remote);
                    } else if (attraction_local.getCustomItLastChangeDateUnix() < attraction_remote.getCustomItLastChangeDateUnix()) {
                        // remote attraction modified, replace local
                        attraction_remote.setLocalId(attraction_local.getLocalId());
                        attraction_remote.setItineraryId(attraction_local.getItineraryId());
                        // Only a strictly later server change time replaces the row; equal stamps
                        // leave the local row in place.
                        insert(attraction_remote);
                    }
                }
            }
        }

        // Runs after all server rows are merged, so the upload compares against the updated device
        // state.
        outgoingCis(customItineraries, cityId);
    }

    /**
     * Compares the logged-in customer's itineraries for the city, discontinued ones included,
     * against the server array and starts upload calls. An itinerary with id 0 and no server match
     * is posted whole. A local discontinue of an itinerary that is live on the server becomes a
     * delete, and a later local datedUnix becomes a put. For itineraries with a server match, each
     * local attraction is posted, deleted or put by the same rules.
     */
    public void outgoingCis(CustomItineraryFromApi[] customItineraries, int cityId) {

        // get customer id
        Context context = Application.getContext();
        SharedPreferences sharedPref = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // When the login preference is missing this yields customer 0, so only rows stored with
        // customerId 0 are considered.
        int customerId = sharedPref.getInt("logged_in_customer_id", 0);

        List<CustomItinerary> local_customItiniraries = getAllRowsNotLive(cityId, customerId);
        for (CustomItinerary itinerary_local : local_customItiniraries) {

            // get same itinerary from server
            CustomItineraryFromApi itinerary_remote = null;
            // Linear scan without a break: if the array repeats an id, the last match wins.
            for (CustomItineraryFromApi remote : customItineraries) {
                if (remote.getId().intValue() == itinerary_local.getId().intValue()) {
                    itinerary_remote = remote;
                }
            }

            List<CustomItineraryAttractionMinimal> local_customItAtts = getItineraryAttractionsMinimal(itinerary_local.getLocalId());

            // callCiMeta
            if (itinerary_remote == null && itinerary_local.getId() == 0) {
                callCiFullPost(itinerary_local, local_customItAtts);
            } else if (itinerary_remote == null && itinerary_local.getId() > 0) {
                // Warning, itinerary already has a remote id but is missing on server, so it is not posted again.
                Slog.e("SSP", "*********************************************************************************************************************************************************************************************************************");
                Slog.e("SSP", "******************************************************************************** callCiFullPost POTENTIAL DUPLICATE INSERT ITINERARY ********************************************************************************");
                Slog.e("SSP", "*********************************************************************************************************************************************************************************************************************");
            } else if (itinerary_remote.getDiscontinued() == 0 && itinerary_local.getDiscontinued() == 1) {
                // callCiDelete
                callCiDelete(itinerary_local);
            } else if (itinerary_remote.getDatedUnix() < itinerary_local.getDatedUnix()) {
                // callCiPut
                callCiPut(itinerary_local);
            }

            // callCiAtt
            if (itinerary_remote != null) {
                // go through attractions
                for (CustomItineraryAttractionMinimal attraction_local : local_customItAtts) {
                    // Pairs the local attraction with the server copy by attraction id, again
                    // keeping the last match.
                    CustomItineraryAttractionMinimal attraction_remote = null;
                    for (CustomItineraryAttractionMinimal cia : itinerary_remote.getAttractions()) {
                        if (cia.getId().intValue() == attraction_local.getId().intValue()) {
                            attraction_remote = cia;
                        }
                    }
                    // All three attraction calls use the server itinerary id and city, and none is
                    // sent when either the local or the server copy of the itinerary is
                    // discontinued.
                    if (attraction_remote == null) {
                        // attraction added locally not on server, insert on server
                        if (itinerary_local.getDiscontinued() == 0 && itinerary_remote.getDiscontinued() == 0) {
                            callCiAttPost(attraction_local, itinerary_remote.getId(), itinerary_remote.getCityId());
                        }
                    } else if (attraction_remote.getDiscontinued() == 0 && attraction_local.getDiscontinued() == 1) {
                        // attraction deleted locally, delete on server
                        if (itinerary_local.getDiscontinued() == 0 && itinerary_remote.getDiscontinued() == 0) {
                            callCiAttDelete(attraction_local, itinerary_remote.getId(), itinerary_remote.getCityId());
                        }
                    } else if (attraction_remote.getCustomItLastChangeDateUnix() < attraction_local.getCustomItLastChangeDateUnix()) {
                        // local attraction modified, update on server
                        if (itinerary_local.getDiscontinued() == 0 && itinerary_remote.getDiscontinued() == 0) {
                            // Only a strictly newer local change time is pushed; with equal stamps
                            // nothing is sent.
                            callCiAttPut(attraction_local, itinerary_remote.getId(), itinerary_remote.getCityId());
                        }
                    }
                }
            }
        }
    }

    // CALLS
    private void callCiFullPost(CustomItinerary itineraryLocal, List<CustomItineraryAttractionMinimal> itineraryAttractionMinimalList) {
        // Builds form fields for the whole itinerary with one indexed group per attraction. For
        // example, the second attraction fills attractions[1][attraction_id],
        // attractions[1][date_arrive] and attractions[1][is_discontinued].
        Context context = Application.getContext();

        Hashtable<String, String> postData = new Hashtable<>();
        postData.put("itinerary_title",     itineraryLocal.getItineraryTitle());
        postData.put("date_use",            itineraryLocal.getDateUse());
        postData.put("language",            itineraryLocal.getSiteLanguage());
        postData.put("ip_address",          "1.1.1.1");
        postData.put("unix_date_created",   itineraryLocal.getDatedUnix() + "");

        for (int i = 0; i < itineraryAttractionMinimalList.size(); i++) {
            String ciaArray   = "attractions[" + i + "]";
            // Any nonzero discontinued value is sent as "true", so discontinued attraction rows
            // are included in the post with that flag.
            String discontinue = itineraryAttractionMinimalList.get(i).getDiscontinued() == 0 ? "false" : "true";

            postData.put(ciaArray + "[attraction_id]",  itineraryAttractionMinimalList.get(i).getId() + "");
            postData.put(ciaArray + "[date_arrive]",    itineraryAttractionMinimalList.get(i).getVisitDateTime());
            postData.put(ciaArray + "[is_discontinued]",    discontinue);
        }

        Hashtable<String, String> hashData = new Hashtable<>();
        // The local id travels in the query data; it is the only field in this request that names
        // the device row, whose server id is still 0.
        hashData.put("itinerary_local_id", itineraryLocal.getLocalId() + "");

        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, itineraryLocal.getCityId());
        apiCall.mPostData = postData;
        apiCall.mQueryData = hashData;
        Slog.d("SSP", "********************************************************************* customItineraryPost " + itineraryLocal.getLocalId() + " " + itineraryLocal.getId() + " " + itineraryLocal.getItineraryTitle());

        // An empty attraction list selects the plain itinerary endpoint instead of the full one.
        if (itineraryAttractionMinimalList.size() > 0) {
            apiCall.startApiCall(context, "customItineraryFullPost");
        } else {
            apiCall.startApiCall(context, "customItineraryPost");
        }

    }

    /**
     * Sends title and use date as the body. The query data identifies the server row by id and
     * carries the local datedUnix as its update time.
     */
    private void callCiPut(CustomItinerary itineraryLocal) {
        Context context = Application.getContext();

        Hashtable<String, String> postData = new Hashtable<>();
        postData.put("itinerary_title",     itineraryLocal.getItineraryTitle());
        postData.put("date_use",            itineraryLocal.getDateUse());

        Hashtable<String, String> queryData = new Hashtable<>();
        queryData.put("itinerary_id",           itineraryLocal.getId() + "");
        queryData.put("unix_date_updated",      itineraryLocal.getDatedUnix() + "");

        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, itineraryLocal.getCityId());
        apiCall.mPostData = postData;
        apiCall.mQueryData = queryData;
        apiCall.startApiCall(context, "customItineraryPut");
    }

    /**
     * Only query data is set and no body; the local datedUnix goes along as the update time.
     */
    private void callCiDelete(CustomItinerary itineraryLocal) {
        Context context = Application.getContext();

        Hashtable<String, String> hashData = new Hashtable<>();
        hashData.put("itinerary_id",        itineraryLocal.getId() + "");
        hashData.put("unix_date_updated",   itineraryLocal.getDatedUnix() + "");

        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, itineraryLocal.getCityId());
        apiCall.mQueryData = hashData;
        apiCall.startApiCall(context, "customItineraryDelete");
    }

    /**
     * Adds one attraction to a server itinerary; itineraryId here is the server id passed in by
     * outgoingCis, not the local one.
     */
    private void callCiAttPost(CustomItineraryAttractionMinimal attractionMinimal, int itineraryId, int cityId) {
        Context context = Application.getContext();

        Hashtable<String, String> postData = new Hashtable<>();
        postData.put("date_arrive", attractionMinimal.getVisitDateTime());

        Hashtable<String, String> queryData = new Hashtable<>();
        queryData.put("itinerary_id",   itineraryId + "");
        queryData.put("attraction_id",  attractionMinimal.getId() + "");

        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, cityId);
        apiCall.mPostData = postData;
        apiCall.mQueryData = queryData;
        apiCall.startApiCall(context, "customItineraryAttractionPost");
    }

    /**
     * Sends the same fields as callCiAttPost; only the endpoint name differs.
     */
    private void callCiAttPut(CustomItineraryAttractionMinimal attractionMinimal, int itineraryId, int cityId) {
        Context context = Application.getContext();

        Hashtable<String, String> postData = new Hashtable<>();
        postData.put("date_arrive", attractionMinimal.getVisitDateTime());

        Hashtable<String, String> queryData = new Hashtable<>();
        queryData.put("itinerary_id",   itineraryId + "");
        queryData.put("attraction_id",  attractionMinimal.getId() + "");

        Slog.d("SSP", "updateAttractionLocalPublic " + itineraryId + " " + attractionMinimal.getId());
        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, cityId);
        apiCall.mPostData = postData;
        apiCall.mQueryData = queryData;
        apiCall.startApiCall(context, "customItineraryAttractionPut");
    }

    /**
     * The delete carries only the two ids, in the query data.
     */
    private void callCiAttDelete(CustomItineraryAttractionMinimal attractionMinimal, int itineraryId, int cityId) {
        Context context = Application.getContext();

        Hashtable<String, String> hashData = new Hashtable<>();
        hashData.put("itinerary_id",    itineraryId + "");
        hashData.put("attraction_id",   attractionMinimal.getId() + "");

        ApiCalls3 apiCall = new ApiCalls3((FragmentActivity) MainActivity.mContext, cityId);
        apiCall.mQueryData = hashData;
        apiCall.startApiCall(context, "customItineraryAttractionDelete");
    }

    // DATABASE
    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE cityid = :cityId AND discontinued = 0")
    abstract LiveData<List<CustomItinerary>> getAllRows(int cityId);

    /**
     * Live list of the customer's active itineraries in the city, sorted ascending by the stored
     * dateUse value.
     */
    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE cityid = :cityId AND customerId = :customerId AND discontinued = 0 ORDER BY dateUse ASC")
    abstract LiveData<List<CustomItinerary>> getAllRows(int cityId, int customerId);

    /**
     * Has no discontinued filter, unlike the live queries, because outgoingCis needs discontinued
     * rows in order to send deletes.
     */
    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE cityid = :cityId AND customerId = :customerId")
    abstract List<CustomItinerary> getAllRowsNotLive(int cityId, int customerId);

    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE localId = :itineraryLocalId AND discontinued = 0")
    abstract LiveData<CustomItinerary> getItinerary(int itineraryLocalId);

    /**
     * Matches by server id and keeps discontinued rows, so incomingCis treats a deleted itinerary
     * as known rather than inserting it again. When several rows share an id, such as unposted
     * rows with id 0, only one row comes back.
     */
    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE id = :itineraryId")
    abstract CustomItinerary getItineraryToCheck(int itineraryId);

    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE id = :itineraryId AND discontinued = 0")
    abstract LiveData<List<CustomItinerary>> getItineraryAttractions(int itineraryId);

    /**
     * The left joins keep itineraries that have no active attraction, filling the attraction
     * columns with null. Aliases such as ciId, ciaLocalId and ciaDiscontinued keep same-named
     * columns of the three tables apart in CustomItineraryFull. Attraction details are joined only
     * in the given language, so an attraction missing in that language still gives a row with null
     * detail fields.
     */
    @android.arch.persistence.room.Query("SELECT a.*, ci.id as ciId, ci.localId as ciLocalId, ci.cityId, ci.customerId, ci.dated, ci.datedUnix, ci.dateUse, ci.itineraryTitle, ci.siteLanguage, ci.discontinued, cia.localId as ciaLocalId, cia.id as ciaAttractionId, cia.itineraryId, cia.visitDateTime, cia.visitNote, cia.customItLastChangeDate, cia.customItLastChangeDateUnix,cia.discontinued as ciaDiscontinued, a.id as attractionId, a.attTitle, a.attTag, a.attNormalPriceAdult from custom_itineraries_table ci LEFT OUTER JOIN custom_itineraries_attractions_table cia ON cia.itineraryId = ci.localId AND cia.discontinued = 0 LEFT OUTER JOIN attractions_table a ON a.id = cia.id AND a.siteLanguage = :language WHERE ci.cityId = :cityId AND ci.customerId = :customerId AND ci.discontinued = 0")
    abstract LiveData<List<CustomItineraryFull>> getCustomItinerariesFull(int cityId, int customerId, String language);

    /**
     * Has no discontinued filter, so attractions removed from the itinerary are returned as well.
     */
    @android.arch.persistence.room.Query("SELECT a.* from custom_itineraries_attractions_table cia INNER JOIN attractions_table a ON a.id = cia.id WHERE cia.itineraryId = :itineraryLocalId")
    abstract LiveData<List<Attraction>> getItineraryAttractionsOnly(int itineraryLocalId);

    /**
     * LiveData form of getItineraryAttractionsPlus; itineraryId is the itinerary's local id, as in
     * the attractions table.
     */
    @android.arch.persistence.room.Query("SELECT a.*, ca.localId, ca.visitDateTime, ca.visitNote, ca.customItLastChangeDate, ca.customItLastChangeDateUnix, ca.discontinued from custom_itineraries_attractions_table ca INNER JOIN attractions_table a ON a.id = ca.id WHERE ca.itineraryId = :itineraryId AND discontinued = 0")
    abstract LiveData<List<AttractionPlus>> getItineraryAttractionsPlusLiveData(int itineraryId);

    @android.arch.persistence.room.Query("SELECT a.*, ca.localId, ca.visitDateTime, ca.visitNote, ca.customItLastChangeDate, ca.customItLastChangeDateUnix, ca.discontinued from custom_itineraries_attractions_table ca INNER JOIN attractions_table a ON a.id = ca.id WHERE ca.itineraryId = :itineraryId AND discontinued = 0")
    abstract List<AttractionPlus> getItineraryAttractionsPlus(int itineraryId);

    @android.arch.persistence.room.Query("SELECT a.*, ci.id as ciId, ci.localId as ciLocalId, ci.cityId, ci.customerId, ci.dated, ci.datedUnix, ci.dateUse, ci.itineraryTitle, ci.siteLanguage, ci.discontinued, cia.localId as ciaLocalId, cia.id as ciaAttractionId, cia.itineraryId, cia.visitDateTime, cia.visitNote, cia.customItLastChangeDate, cia.customItLastChangeDateUnix,cia.discontinued as ciaDiscontinued, a.id as attractionId, a.attTitle, a.attTag, a.attNormalPriceAdult from custom_itineraries_table ci LEFT OUTER JOIN custom_itineraries_attractions_table cia ON cia.itineraryId = ci.localId AND cia.discontinued = 0 LEFT OUTER JOIN attractions_table a ON a.id = cia.id AND a.siteLanguage = :language WHERE ci.localId = :itineraryId AND ci.discontinued = 0")
    abstract LiveData<List<CustomItineraryFull>> getItineraryFull(int itineraryId, String language);

    /**
     * Includes discontinued attraction rows, which updateAttraction and outgoingCis both depend
     * on.
     */
    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_attractions_table WHERE itineraryId = :itineraryId")
    abstract List<CustomItineraryAttractionMinimal> getItineraryAttractionsMinimal(int itineraryId);

    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_attractions_table WHERE itineraryId = :itineraryId AND id = :attractionId")
    abstract CustomItineraryAttractionMinimal getItineraryAttraction(int itineraryId, int attractionId);

    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_attractions_table WHERE itineraryId = :itineraryId AND discontinued = 0")
    abstract LiveData<List<CustomItineraryAttractionMinimal>> getItineraryAttractionsMinimalLiveData(int itineraryId);

    /**
     * Sets the server id on the row with the given local id.
     */
    @android.arch.persistence.room.Query("UPDATE custom_itineraries_table SET id = :itineraryRemoteId WHERE localId = :itineraryLocalId")
    abstract void updateItineraryId(int itineraryLocalId, int itineraryRemoteId);

    @android.arch.persistence.room.Query("UPDATE custom_itineraries_attractions_table SET visitDateTime = :visitDateTime, customItLastChangeDate = :changeDate, customItLastChangeDateUnix = :changeDateUnix WHERE itineraryId = :itineraryLocalId AND id = :attractionId")
    abstract void updateAttractionLocal(int itineraryLocalId, int attractionId, String visitDateTime, String changeDate, long changeDateUnix);

    public void upsert(CustomItinerary itinerary) {
    }

    /**
     * With REPLACE the returned row id is the stored row; incomingCis uses it as a new itinerary's
     * local id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(CustomItinerary itinerary);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(CustomItineraryAttractionMinimal customItineraryAttractionMinimal);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAttractionLocal(CustomItineraryAttractionMinimal customItineraryAttractionMinimal);

    @Query("UPDATE custom_itineraries_table SET discontinued = 1 WHERE localId = :itineraryLocalId")
    abstract void discontinue(int itineraryLocalId);

    /**
     * Soft delete: the row stays, with discontinued 1 and a fresh change stamp, so the flag wins
     * the time comparison in outgoingCis.
     */
    @Query("UPDATE custom_itineraries_attractions_table SET discontinued = 1, customItLastChangeDate = :changeDate, customItLastChangeDateUnix = :changeDateUnix WHERE itineraryId = :itineraryLocalId AND id = :attractionId")
    abstract void discontinueAttraction(int itineraryLocalId, int attractionId, String changeDate, long changeDateUnix);

    @Query("DELETE FROM custom_itineraries_table WHERE localId = :itineraryLocalId")
    abstract void delete(int itineraryLocalId);

    /**
     * Soft delete of an itinerary with new dated stamps, so its later datedUnix can be compared in
     * outgoingCis.
     */
    @Query("UPDATE custom_itineraries_table SET discontinued = 1, dated = :changeDate, datedUnix = :changeDateUnix WHERE localId = :itineraryLocalId")
    abstract void discontinueItineraryLocal(int itineraryLocalId, String changeDate, long changeDateUnix);

    @android.arch.persistence.room.Query("SELECT * from custom_itineraries_table WHERE cityId = :cityId")
    abstract List<CustomItinerary> getAll(int cityId);

    @Query("DELETE FROM custom_itineraries_table")
    abstract void deleteAll();
}
