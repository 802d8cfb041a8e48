// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper of BaseRecyclerViewAdapterHelper
// (BRVAH 3.0.14, whose AAR ships no data-binding info).
// be.weltedex.DataBinderMapperImpl names it in collectDependencies(). It maps nothing: no layout of that library
// is bound through data binding here.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
