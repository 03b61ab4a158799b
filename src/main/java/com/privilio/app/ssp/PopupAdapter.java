/*
 * Supplies the map's marker info window by filling a single view, inflated once in the constructor
 * and reused for every marker. The title comes from the marker title, and the text comes from the
 * part of the marker snippet before the first "#". getInfoWindow returns this view, so the map
 * uses it as the whole window.
 */
package com.privilio.app.ssp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.privilio.app.R;
import com.privilio.app.utils.AppUtils;

class PopupAdapter implements GoogleMap.InfoWindowAdapter {
	Activity context;
	private View popup=null;
	private LayoutInflater inflater=null;
	AppUtils au;

	PopupAdapter(Activity context, LayoutInflater inflater) {
	  this.context=context;
	  this.inflater=inflater;
	  au = new AppUtils(context);
	  // popup is still null at this point, so each adapter inflates its view exactly once.
	  if (popup == null) {
	    popup=inflater.inflate(R.layout.ssp_info_window,null);
	  }
	}

	@Override
	@SuppressLint("InflateParams")
	public View getInfoContents(Marker marker) {

		render(marker, popup);

		return(popup);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		render(marker, popup);
		return(popup);
	}

	/**
	 * Needs a non-null snippet. For example, "Open daily#more" shows "Open daily", and a snippet
	 * without "#" is shown whole.
	 */
	private void render(Marker marker, View popup) {
      	String marketInfo = marker.getSnippet();
      	String[] hutMarkerArray = marketInfo.split("#");
		Slog.d("SSP", marker.getSnippet());
		String subtitle = "";
		subtitle = hutMarkerArray[0];

	    ((TextView)popup.findViewById(R.id.title)).setText(marker.getTitle());
	    ((TextView)popup.findViewById(R.id.snippet)).setText(subtitle);

	}
}
