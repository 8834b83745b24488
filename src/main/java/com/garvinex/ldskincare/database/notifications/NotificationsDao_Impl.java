/*
 * Stores and reads notifications in notifications_table through Room, using blocking calls only.
 * The constructor prepares adapters for insert, delete and update by entity, plus two shared
 * statements for deleting by id and marking a row read. Every write runs inside a transaction that
 * commits only if the statement finished. The two reads run at once on the caller's thread and
 * fill a NotificationPojo from each row through setters. They turn the isRead integer into a
 * boolean and the time column into a Date through DateConverter.
 */
package com.garvinex.ldskincare.database.notifications;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvinex.ldskincare.common.dbconverters.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  /**
   * Adapters and statements are built once in the constructor and reused by every call.
   */
  private final EntityInsertionAdapter<NotificationPojo> __insertionAdapterOfNotificationPojo;

  private final EntityDeletionOrUpdateAdapter<NotificationPojo> __deletionAdapterOfNotificationPojo;

  private final EntityDeletionOrUpdateAdapter<NotificationPojo> __updateAdapterOfNotificationPojo;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfReadNotification;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationPojo = new EntityInsertionAdapter<NotificationPojo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column order, so topic is 1 and id is 2. nullif sends NULL for
        // an id of 0: a NotificationPojo still at id 0 is inserted with a NULL id. OR ABORT makes
        // a conflict throw.
        return "INSERT OR ABORT INTO `notifications_table` (`topic`,`id`,`isRead`,`title`,`body`,`time`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPojo value) {
        if (value.getTopic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopic());
        }
        stmt.bindLong(2, value.getId());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        // DateConverter maps the Date to a Long; a null result is bound as SQL NULL rather than
        // unboxed, which would throw.
        final Long _tmp_1 = DateConverter.fromDate(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfNotificationPojo = new EntityDeletionOrUpdateAdapter<NotificationPojo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notifications_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPojo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotificationPojo = new EntityDeletionOrUpdateAdapter<NotificationPojo>(__db) {
      @Override
      public String createQuery() {
        // SET writes id back with its own value, and placeholder 7 binds the same id as the WHERE
        // key; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `notifications_table` SET `topic` = ?,`id` = ?,`isRead` = ?,`title` = ?,`body` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationPojo value) {
        if (value.getTopic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopic());
        }
        stmt.bindLong(2, value.getId());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        final Long _tmp_1 = DateConverter.fromDate(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows the same way as the entity delete, but takes a bare id so callers need no
        // NotificationPojo.
        final String _query = "DELETE FROM notifications_table WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfReadNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one row read; an unknown id updates zero rows silently.
        final String _query = "UPDATE notifications_table SET isRead = 1 WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationPojo event) {
    // Room's check against running this blocking write inside a suspending transaction; the
    // finally block rolls back if the adapter throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationPojo.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationPojo event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so deleting an absent id is
      // silent.
      __deletionAdapterOfNotificationPojo.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationPojo notificationPojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationPojo.handle(notificationPojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and released in finally after it
    // ends, so the next caller can reuse it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void readNotification(final int id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release order as delete(int).
    final SupportSQLiteStatement _stmt = __preparedStmtOfReadNotification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReadNotification.release(_stmt);
    }
  }

  @Override
  public NotificationPojo getNotification(final int id) {
    final String _sql = "SELECT * FROM notifications_table where id=?";
    // One argument slot for the id; the query runs at once, and the cursor and query object are
    // released together in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name up front; a missing column throws instead of reading the
      // wrong field.
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final NotificationPojo _result;
      // No matching row gives null, not an empty NotificationPojo.
      if(_cursor.moveToFirst()) {
        _result = new NotificationPojo();
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _result.setTopic(_tmpTopic);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any non-zero integer counts as read: 1 or 2 becomes true, and 0 becomes false.
        _tmpIsRead = _tmp != 0;
        _result.setRead(_tmpIsRead);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final Date _tmpTime;
        final Long _tmp_1;
        // isNull is checked first so a NULL time reaches DateConverter as null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = DateConverter.toDate(_tmp_1);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationPojo> getAllNotifications() {
    final String _sql = "SELECT * FROM notifications_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count; an empty table yields an empty list.
      final List<NotificationPojo> _result = new ArrayList<NotificationPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationPojo _item;
        // Each row is mapped exactly as in getNotification, field by field through setters.
        _item = new NotificationPojo();
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _item.setTopic(_tmpTopic);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setRead(_tmpIsRead);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final Date _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = DateConverter.toDate(_tmp_1);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because nothing runs this query again after it returns.
      _statement.release();
    }
  }
}
