/*
 * Gives UI code LDText data that outlives configuration changes by passing every call to one
 * LDTextRepository built from the Application. The all-texts LiveData is taken once in the
 * constructor, so screens that re-attach to this ViewModel observe the same instance.
 */
package com.garvinex.ldskincare.database.ldtext;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class LDTextViewModel extends AndroidViewModel {

    private LDTextRepository repository;
    private LiveData<List<LDText>> allLDTexts;
    private LiveData<LDText> ldTextLiveData;

    public LDTextViewModel(@NonNull Application application) {
        super(application);
        repository = new LDTextRepository(application);
        allLDTexts = repository.getAllLDTexts();
    }

    public void insert(LDText ldText) {
        repository.insert(ldText);
    }
    public void update(LDText ldText) {
        repository.update(ldText);
    }
    public void delete(LDText ldText) {
        repository.delete(ldText);
    }
    public LiveData<List<LDText>> getAllLDTexts() {
        return allLDTexts;
    }

    public LiveData<LDText> getTextByIdentifier(String name) {
        // A new LiveData per call, as in the repository.
        ldTextLiveData = repository.getTextByIdentifier(name);
        return ldTextLiveData;
    }

}
