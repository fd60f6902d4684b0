package com.tz.gg.zz.citypicker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.city.model.CityInfo;
import app.citypicker.R;
import app.citypicker.adapter.listener.ItemCallback;
import app.citypicker.adapter.listener.PullRefreshListener;
import app.citypicker.list.CityListAdapter;
import app.util.ResourceHelper;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * The offline city picker: lists the cities it is started with (extra {@link #EXTRA_CITIES}, in pinyin order, a
 * letter over the first city of each letter) and answers the tapped one (extra {@link #EXTRA_CITY}, RESULT_OK).
 * A row's tap reaches {@link #onCitySelected} through the list adapter's ItemClickListener.
 */
public class CityPickerActivity extends AppCompatActivity implements ItemCallback<CityInfo>, PullRefreshListener {
    public static final String EXTRA_CITIES = "cities";
    public static final String EXTRA_CITY = "city";

    public RefreshRecyclerView cityList;
    public CityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CityListAdapter(this, ResourceHelper.getColor(this, R.color.black));
        adapter.itemCallback = this;
        adapter.items = cities();
        cityList = new RefreshRecyclerView(this);
        cityList.refreshListener = this;
        cityList.setAdapter(adapter);
        setContentView(cityList);
    }

    public ArrayList<CityInfo> cities() {
        ArrayList<CityInfo> cities = getIntent().getParcelableArrayListExtra(EXTRA_CITIES);
        return cities == null ? new ArrayList<>() : cities;
    }

    @Override
    public void onRefresh() {
        adapter.items = cities();
        adapter.notifyDataSetChanged();
        cityList.onLoaded();
    }

    @Override
    public void onLoadMore() {
        // every city is in the list already
        cityList.loadMoreEnabled = false;
    }

    public void onCitySelected(CityInfo city) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CITY, city));
        finish();
    }
}
