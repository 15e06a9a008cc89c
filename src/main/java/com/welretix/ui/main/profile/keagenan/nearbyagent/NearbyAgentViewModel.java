/*
 * Holds no state: the constructor neither stores the repository nor keeps the LiveData it creates.
 */
package com.welretix.ui.main.profile.keagenan.nearbyagent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welretix.data.MainRepository;

public final class NearbyAgentViewModel extends ViewModel {

    public NearbyAgentViewModel(MainRepository repository) {
        new MutableLiveData<>();
    }
}
