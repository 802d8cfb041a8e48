// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, left out: see GoogleMap.java): a
// fragment whose view is a stand-in MapView; maps asked for before the view exists are handed over once it does.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        view.onCreate(savedInstanceState);
        for (OnMapReadyCallback callback : waiting) view.getMapAsync(callback);
        waiting.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() instanceof MapView) ((MapView) getView()).getMapAsync(callback);
        else waiting.add(callback);
    }
}
