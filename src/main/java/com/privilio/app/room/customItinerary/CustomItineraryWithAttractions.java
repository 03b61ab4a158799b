/*
 * Room result type that pairs one itinerary row with the attraction rows whose itineraryId equals
 * its localId.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttraction;

import java.util.List;

public class CustomItineraryWithAttractions {

    @Embedded
    public CustomItinerary user;

    @Relation(parentColumn = "localId", entityColumn = "itineraryId")
    public List<CustomItineraryAttraction> repoList;

}
