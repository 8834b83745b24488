/*
 * Stores and reads LDText rows in ldtext_table through Room. The constructor builds one adapter
 * per kind of write, and each adapter pairs a SQL string with a bind method that maps LDText
 * getters to numbered placeholders. insert, update and delete each wrap one adapter call in a
 * transaction, while deleteAllLDTexts borrows a shared statement. The two reads give a Callable to
 * the invalidation tracker, which runs it again after changes to ldtext_table and posts each
 * result to observers.
 */
package com.garvinex.ldskincare.database.ldtext;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LDTextDao_Impl implements LDTextDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LDText> __insertionAdapterOfLDText;
    private final EntityDeletionOrUpdateAdapter<LDText> __deletionAdapterOfLDText;
    private final EntityDeletionOrUpdateAdapter<LDText> __updateAdapterOfLDText;
    /**
     * Reusable statement for clearing the table; acquire and release must pair up around each use
     * so the next call can borrow it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLDTexts;

    public LDTextDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLDText = new EntityInsertionAdapter<LDText>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL: an LDText still holding id 0 is
                // inserted with a NULL id, while one with id 7 is inserted as 7. OR ABORT makes a
                // constraint conflict throw instead of replacing the row.
                return "INSERT OR ABORT INTO `ldtext_table` (`id`,`identifier`,`currentText`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LDText value) {
                stmt.bindLong(1, value.getId());
                // Null strings are bound as SQL NULL explicitly; placeholder numbers follow the
                // column list, so 2 is identifier and 3 is currentText.
                if (value.getIdentifier() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdentifier());
                }
                if (value.getCurrentText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCurrentText());
                }
            }
        };
        this.__deletionAdapterOfLDText = new EntityDeletionOrUpdateAdapter<LDText>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only by id, so the other fields of the passed LDText do not
                // affect which row is removed.
                return "DELETE FROM `ldtext_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LDText value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLDText = new EntityDeletionOrUpdateAdapter<LDText>(__db) {
            @Override
            public String createQuery() {
                // The id is written back to itself and also bound as the WHERE key at placeholder
                // 4, so an LDText whose id matches no row updates nothing and raises no error.
                return "UPDATE OR ABORT `ldtext_table` SET `id` = ?,`identifier` = ?,`currentText` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LDText value) {
                stmt.bindLong(1, value.getId());
                if (value.getIdentifier() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdentifier());
                }
                if (value.getCurrentText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCurrentText());
                }
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllLDTexts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ldtext_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LDText ldText) {
        // Room's guard against running this blocking call inside a suspending transaction; the
        // commit happens only if setTransactionSuccessful is reached, otherwise endTransaction in
        // finally rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLDText.insert(ldText);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LDText ldText) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one entity; its affected-row count is not passed on,
            // so deleting a missing id is silent.
            __deletionAdapterOfLDText.handle(ldText);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LDText ldText) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLDText.handle(ldText);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllLDTexts() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally only after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLDTexts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllLDTexts.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LDText>> getAllLDTexts() {
        final String _sql = "SELECT * FROM ldtext_table";
        // No bound arguments; the query object is held by the Callable below and reused on every
        // re-run, so it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches ldtext_table, and false means the query is not run inside a transaction; the
        // Callable runs again after each change to the table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ldtext_table"}, false, new Callable<List<LDText>>() {
            @Override
            public List<LDText> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfCurrentText = CursorUtil.getColumnIndexOrThrow(_cursor, "currentText");
                    // The list is sized from the cursor's row count; an empty table yields an
                    // empty list, not null.
                    final List<LDText> _result = new ArrayList<LDText>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LDText _item;
                        final String _tmpIdentifier;
                        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        final String _tmpCurrentText;
                        _tmpCurrentText = _cursor.getString(_cursorIndexOfCurrentText);
                        _item = new LDText(_tmpIdentifier,_tmpCurrentText);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<LDText> getLDTextByName(final String identifier) {
        // Unless the argument itself holds % or _, LIKE matches the whole identifier, and SQLite
        // by default ignores ASCII case, so "Face" finds a row stored as "face". LIMIT 1 keeps
        // only the first match.
        final String _sql = "SELECT * FROM ldtext_table WHERE identifier LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null identifier is bound as NULL; LIKE NULL is never true, so the LiveData then
        // delivers null.
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"ldtext_table"}, false, new Callable<LDText>() {
            @Override
            public LDText call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfCurrentText = CursorUtil.getColumnIndexOrThrow(_cursor, "currentText");
                    final LDText _result;
                    // moveToFirst is false when nothing matched, and the result is then null
                    // rather than an empty LDText.
                    if(_cursor.moveToFirst()) {
                        final String _tmpIdentifier;
                        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        final String _tmpCurrentText;
                        _tmpCurrentText = _cursor.getString(_cursorIndexOfCurrentText);
                        _result = new LDText(_tmpIdentifier,_tmpCurrentText);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
