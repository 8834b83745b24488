/*
 * Routes LDText writes to the DAO on a background thread and passes the DAO's LiveData reads
 * straight through. Each write creates a new single-use AsyncTask that holds only the DAO. With
 * the default executor, execute runs these tasks one after another, so writes apply in the order
 * they were requested. The full list is fetched once in the constructor and shared, while lookups
 * by identifier make a fresh LiveData per call.
 */
package com.garvinex.ldskincare.database.ldtext;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public class LDTextRepository {

    private LDTextDao ldTextDao;
    private LiveData<List<LDText>> allLDTexts;
    private LiveData<LDText> ldTextLiveData;

    public LDTextRepository(Application application) {
        LDDatabase ldDatabase = LDDatabase.getInstance(application);
        ldTextDao = ldDatabase.ldTextDao();
        // Created once, so every caller of getAllLDTexts observes the same LiveData.
        allLDTexts = ldTextDao.getAllLDTexts();
    }

    public void insert(LDText ldText) {
        new InsertLDTextAsyncTask(ldTextDao).execute(ldText);
    }
    public void update(LDText ldText) {
        new UpdateLDTextAsyncTask(ldTextDao).execute(ldText);
    }
    public void delete(LDText ldText) {
        new DeleteLDTextAsyncTask(ldTextDao).execute(ldText);
    }
    public void deleteAllLDTexts() {
        new DeleteAllLDTextAsyncTask(ldTextDao).execute();
    }
    public LiveData<List<LDText>> getAllLDTexts() {
        return allLDTexts;
    }

    public LiveData<LDText> getTextByIdentifier(String name) {
        // Each call builds a new query LiveData and overwrites the field; instances returned
        // earlier keep working for their observers.
        ldTextLiveData = ldTextDao.getLDTextByName(name);
        return ldTextLiveData;
    }

    /**
     * Static, so a pending task holds the DAO but not the repository.
     */
    private static class InsertLDTextAsyncTask extends AsyncTask<LDText, Void, Void> {
        private LDTextDao ldTextDao;
        private InsertLDTextAsyncTask(LDTextDao ldTextDao) {
            this.ldTextDao = ldTextDao;
        }
        @Override
        protected Void doInBackground(LDText... ldTexts) {
            // Only the first argument is written; execute(a, b) would ignore b.
            ldTextDao.insert(ldTexts[0]);
            return null;
        }
    }
    private static class UpdateLDTextAsyncTask extends AsyncTask<LDText, Void, Void> {
        private LDTextDao ldTextDao;
        private UpdateLDTextAsyncTask(LDTextDao ldTextDao) {
            this.ldTextDao = ldTextDao;
        }
        @Override
        protected Void doInBackground(LDText... ldTexts) {
            ldTextDao.update(ldTexts[0]);
            return null;
        }
    }
    private static class DeleteLDTextAsyncTask extends AsyncTask<LDText, Void, Void> {
        private LDTextDao ldTextDao;
        private DeleteLDTextAsyncTask(LDTextDao ldTextDao) {
            this.ldTextDao = ldTextDao;
        }
        @Override
        protected Void doInBackground(LDText... ldTexts) {
            ldTextDao.delete(ldTexts[0]);
            return null;
        }
    }
    private static class DeleteAllLDTextAsyncTask extends AsyncTask<Void, Void, Void> {
        private LDTextDao ldTextDao;
        private DeleteAllLDTextAsyncTask(LDTextDao ldTextDao) {
            this.ldTextDao = ldTextDao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            ldTextDao.deleteAllLDTexts();
            return null;
        }
    }
}
