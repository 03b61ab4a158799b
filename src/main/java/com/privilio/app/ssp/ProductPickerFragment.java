/*
 * Shows a list dialog of adult/child product pairs; tapping a row writes both products' ids and
 * titles to shared preferences, puts the adult product's description into a caller-supplied
 * TextView, and calls the target fragment's onActivityResult with RESULT_OK. Callers create it
 * with newInstance, then call setProducts and setTextView before the dialog is built, because
 * onCreateDialog hands productPairs and the currency symbol to the adapter and the click handler
 * writes to mItemTitleText. A target fragment must also be set, since the click handler calls
 * getTargetFragment() without a check.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.privilio.app.room.product.Product;
import com.privilio.app.room.product.ProductPair;
import com.privilio.app.room.product.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductPickerFragment extends DialogFragment{

	private ProductPickerAdapter mAdapter;
	public static ProductPickerFragment newInstance(int num) {
		
		ProductPickerFragment f = new ProductPickerFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        // The value is stored under "num" in the fragment arguments; nothing in this class reads
        // it back.
        args.putInt("num", num);

        f.setArguments(args);

        return f;
    }
	
	/**
	 * The adapter and the click handler both hold this one instance; setProducts refills it in
	 * place instead of replacing it, so both keep seeing the same list.
	 */
	final List<ProductPair> productPairs = new ArrayList<ProductPair>();

	public void setProducts(List<ProductPair> ProductPairs,String cityCurrencySymbol) {
		Slog.d("SSP", "ProductPickerFragment.setProducts()");
		mCityCurrencySymbol = cityCurrencySymbol;
		productPairs.clear();
		productPairs.addAll(ProductPairs);
	}

	TextView mItemTitleText = null;

	public void setTextView(TextView itemTitleText) {
		mItemTitleText = itemTitleText;
	}

	/**
	 * Used only if setProducts is not called before onCreateDialog.
	 */
	private String mCityCurrencySymbol = "$";
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Slog.d("SSP","ProductPickerFragment.onCreateDialog()");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		mAdapter = new ProductPickerAdapter(productPairs,getActivity(), mCityCurrencySymbol);
		
	    // The view model is scoped to the host activity; the observer below has an empty
	    // onChanged, so product updates do not change the dialog's list.
	    final ProductViewModel mProductViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
	    LiveData<List<Product>> mProductList = mProductViewModel.getAllObjects();
	    Observer<List<Product>> productListObserver = new Observer<List<Product>>() {
			@Override
			public void onChanged(@Nullable final List<Product> products) {
			}
		};
		
		mProductList.observe(this, productListObserver);
		
		builder.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences settings = getActivity().getSharedPreferences("MyPrefsFile", 0);
				SharedPreferences.Editor editor = settings.edit();
				// which is the tapped row's index in productPairs, the list the adapter was built
				// from; both products of the pair are read, so each pair needs a non-null adult
				// and child product.
				editor.putInt("product_id_adult", productPairs.get(which).getProductAdult().getId());
				editor.putInt("product_id_child",productPairs.get(which).getProductChild().getId());
				editor.putString("product_title_adult", productPairs.get(which).getProductAdult().getProductTitle());
				editor.putString("product_title_child",productPairs.get(which).getProductChild().getProductTitle());
				// commit writes synchronously, so the stored choice is saved before the target
				// fragment is notified below.
				editor.commit();
				
				final String itemTitle = productPairs.get(which).getProductAdult().getProductDescription();
				
				mItemTitleText.setText(itemTitle);
				
				final Intent intent = getActivity().getIntent();
				
				// The activity's current intent is passed unchanged as result data; the chosen ids
				// travel only through the preferences written above.
				getTargetFragment().onActivityResult(ProductPickerFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
				
				dialog.dismiss();

			}
		});

		return builder.create();
	}
}
