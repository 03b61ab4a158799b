/*
 * Lists stored notes in a RecyclerView and opens the note form from the options menu. It observes
 * getAllItems of the activity-scoped TripDetailsNoteViewModel with the view's lifecycle and passes
 * each new list to the adapter, which also gets mCityId and mCityInnerId. The miAdd item builds a
 * FragmentTripDetailsNote with buildBundle arguments and hands it to MainActivity for
 * content_frame_content.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privilio.app.R;
import com.privilio.app.room.tripDetailsNote.TripDetailsNote;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteListAdapter;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteViewModel;

import java.util.List;

public class FragmentTripDetailsNotes extends FragmentSingleSuper {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ssp_content_area, container,false);
        super.initialise( container, view );

        LinearLayout content    = view.findViewById( R.id.main_content );
        content.setClipToOutline(true);

        mToolbarTitle.setText( R.string.notes );

        final RecyclerView recyclerView = view.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final TripDetailsNoteListAdapter adapter = new TripDetailsNoteListAdapter(getActivity(),mCityId,mCityInnerId);
        TripDetailsNoteViewModel viewModel = ViewModelProviders.of(getActivity()).get(TripDetailsNoteViewModel.class);

        LiveData<List<TripDetailsNote>> itemList = viewModel.getAllItems();

        // Bound to the view lifecycle so no updates reach a destroyed view; a null list is passed
        // to the adapter unchanged.
        itemList.observe(getViewLifecycleOwner(), new Observer<List<TripDetailsNote>>() {
            @Override
            public void onChanged(@Nullable List<TripDetailsNote> items) {
                adapter.setItems(items);
            }
        });
        recyclerView.setAdapter(adapter);

        setFirebaseScreen( "trip-details/notes" );
        return view;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState  );
        // Needed for the framework to call onCreateOptionsMenu and show the add item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.ssp_menu_trip_details, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only miAdd is handled here; other items go to the superclass.
        switch (item.getItemId()) {
            case R.id.miAdd:
                fragmentJump( 0 );
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fragmentJump( int iFragment ) {
        // The note form treats a missing or zero item_id as a new note.
        Fragment newContent = new FragmentTripDetailsNote();
        newContent.setArguments(super.buildBundle());
        switchContent(R.id.content_frame_content, newContent);
    }

    /**
     * Returns without acting when mContext is null or is not MainActivity; otherwise MainActivity
     * swaps in the fragment under the trip_details_note_fragment tag.
     */
    public void switchContent(int frameId, Fragment fragment) {

        if( FragmentTripDetailsNotes.this.mContext == null )
            return;

        if (FragmentTripDetailsNotes.this.mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) FragmentTripDetailsNotes.this.mContext;
            mainActivity.switchContent(frameId, fragment, "trip_details_note_fragment" );
        }
    }
}
