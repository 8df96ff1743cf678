package com.torvato.lib_base.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model shared by the screens; layouts bound to it report which of their options was clicked. */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public void setCurrentType(int type) {
        currentType.setValue(type);
    }
}
