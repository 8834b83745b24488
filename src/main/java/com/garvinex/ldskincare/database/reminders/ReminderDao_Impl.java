/*
 * Carries out ReminderDao against the reminders table. Every write binds a ReminderPojo through
 * bindReminder or its id and runs in its own transaction, while getAllReminders maps each row back
 * into a new ReminderPojo. Booleans are stored as 0 or 1, and both lists pass through
 * ListConverter in each direction. The insert, update, delete and clear statements are prepared
 * once, in the constructor, and reused.
 */
package com.garvinex.ldskincare.database.reminders;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvinex.ldskincare.common.dbconverters.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of ReminderDao, in the form the Room processor generates. The two weekday
 * lists are stored as JSON through ListConverter.
 */
@SuppressWarnings("unchecked")
public final class ReminderDao_Impl implements ReminderDao {
  private final RoomDatabase __db;

  /**
   * Builds and caches the INSERT statement and binds each reminder into it.
   */
  private final EntityInsertionAdapter<ReminderPojo> __insertionAdapterOfReminderPojo;

  /**
   * Deletes by id alone; the other fields of the passed reminder are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ReminderPojo> __deletionAdapterOfReminderPojo;

  private final EntityDeletionOrUpdateAdapter<ReminderPojo> __updateAdapterOfReminderPojo;

  /**
   * One pooled statement shared by every deleteAllReminders call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReminders;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderPojo = new EntityInsertionAdapter<ReminderPojo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the row with the same id; an id of 0 becomes NULL and gets a new key.
        return "INSERT OR REPLACE INTO `reminders` (`id`,`enabled`,`weekdayIds`,`weekDays`,`hours`,`minutes`,`notifiedDay`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderPojo value) {
        bindReminder(stmt, value);
      }
    };
    // Only position 1 is bound, with the id. A reminder never stored still has id 0 and deletes
    // nothing, because autoincrement keys start at 1.
    this.__deletionAdapterOfReminderPojo = new EntityDeletionOrUpdateAdapter<ReminderPojo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderPojo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReminderPojo = new EntityDeletionOrUpdateAdapter<ReminderPojo>(__db) {
      @Override
      public String createQuery() {
        // Because bindReminder puts the same getId into position 1, the SET id equals the WHERE
        // id, so a row's key never changes; for example, id 5 yields SET id = 5 WHERE id = 5.
        return "UPDATE OR REPLACE `reminders` SET `id` = ?,`enabled` = ?,`weekdayIds` = ?,`weekDays` = ?,`hours` = ?,`minutes` = ?,`notifiedDay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderPojo value) {
        bindReminder(stmt, value);
        // Positions 1 to 7 are filled by bindReminder, and position 8 is the WHERE id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllReminders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminders";
        return _query;
      }
    };
  }

  /**
   * Binding positions 1 to 7 follow the column order of both the INSERT and the UPDATE text.
   * Reordering either query without changing this method would put values into the wrong columns.
   */
  private static void bindReminder(SupportSQLiteStatement stmt, ReminderPojo value) {
    stmt.bindLong(1, value.getId());
    // true is stored as 1 and false as 0; reading maps any nonzero value back to true.
    stmt.bindLong(2, value.getEnabled() ? 1 : 0);
    final String _tmp = ListConverter.fromIntegerList(value.getWeekdayIds());
    // A converter result of null is bound as NULL, which the nullable weekdayIds column accepts.
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1 = ListConverter.fromBooleanList(value.getWeekDays());
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    stmt.bindLong(5, value.getHours());
    stmt.bindLong(6, value.getMinutes());
    stmt.bindLong(7, value.getNotifiedDay());
  }

  @Override
  public void insert(final ReminderPojo reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderPojo.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReminderPojo reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminderPojo.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReminderPojo reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminderPojo.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReminderPojo> getAllReminders() {
    final String _sql = "SELECT * FROM reminders";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, by name, before the loop; a column missing from the
      // schema throws here rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfWeekdayIds = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdayIds");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDays");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfNotifiedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedDay");
      // Sized from the row count, so the list does not grow while it is filled; no rows give an
      // empty list, never null.
      final List<ReminderPojo> _result = new ArrayList<ReminderPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderPojo _item = new ReminderPojo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setEnabled(_cursor.getInt(_cursorIndexOfEnabled) != 0);
        // A NULL column is passed to the converter as null instead of being read as a string.
        _item.setWeekdayIds(ListConverter.toIntegerList(_cursor.isNull(_cursorIndexOfWeekdayIds) ? null : _cursor.getString(_cursorIndexOfWeekdayIds)));
        _item.setWeekDays(ListConverter.toBooleanList(_cursor.isNull(_cursorIndexOfWeekDays) ? null : _cursor.getString(_cursorIndexOfWeekDays)));
        _item.setHours(_cursor.getInt(_cursorIndexOfHours));
        _item.setMinutes(_cursor.getInt(_cursorIndexOfMinutes));
        _item.setNotifiedDay(_cursor.getInt(_cursorIndexOfNotifiedDay));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is always closed and the pooled query is
      // returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllReminders() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // another call cannot reuse it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReminders.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllReminders.release(_stmt);
    }
  }
}
