/*
 * Stores and reads chat conversation rows in the `im_conversation` SQLite table through a Room
 * database. It inserts a row, updates a row matched by id, lists one user's conversations with the
 * newest message first, and looks up one conversation by session id. The constructor builds an
 * insert adapter and an update adapter once. Each holds its SQL and a binder that writes the
 * thirteen entity fields into numbered placeholders. Both write methods wrap their adapter in a
 * transaction, and both queries borrow a pooled statement and a cursor that they give back in a
 * finally block.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImConversationEntityDao_Impl implements ImConversationEntityDao {
  // The one database handle behind both adapters and all four methods, so every write and query
  // here runs against the same connection pool and transaction state.
  private final RoomDatabase __db;

  // The INSERT OR ABORT clause means a row that breaks a uniqueness constraint makes SQLite abort
  // the statement and throw, instead of replacing the existing row or skipping it silently.
  private final EntityInsertionAdapter<ImConversationEntity> __insertionAdapterOfImConversationEntity;

  // Used only for updates; its statement locates the target row by the entity's id.
  private final EntityDeletionOrUpdateAdapter<ImConversationEntity> __updateAdapterOfImConversationEntity;

  public ImConversationEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImConversationEntity = new EntityInsertionAdapter<ImConversationEntity>(__db) {
      @Override
      protected String createQuery() {
        // The thirteen placeholders are numbered 1 to 13 in the column order listed here. Adding
        // or reordering a column means changing this list and the bind indexes below together.
        return "INSERT OR ABORT INTO `im_conversation` (`id`,`create_time`,`receive_type`,`session_id`,`sc_user_id`,`user_name`,`user_head_pic_url`,`remote_user_name`,`remote_user_head_pic_url`,`latest_message_type`,`latest_message`,`latest_message_time`,`has_not_read_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImConversationEntity value) {
        // A null boxed id is written as SQL NULL, because unboxing it for bindLong would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // createTime is a primitive long and has no null branch, so it is always bound as a
        // number.
        stmt.bindLong(2, value.getCreateTime());
        // Each String column gets a null check, because bindString on the Android statement
        // rejects a null argument. A null field is stored as SQL NULL, not as an empty string.
        if (value.getReceiveType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiveType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        if (value.getScUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserHeadPicUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserHeadPicUrl());
        }
        if (value.getRemoteUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteUserName());
        }
        if (value.getRemoteUserHeadPicUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteUserHeadPicUrl());
        }
        if (value.getLatestMessageType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatestMessageType());
        }
        if (value.getLatestMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatestMessage());
        }
        // The latest message time and the unread count are primitive longs and are bound directly.
        stmt.bindLong(12, value.getLatestMessageTime());
        stmt.bindLong(13, value.getHasNotReadCount());
      }
    };
    this.__updateAdapterOfImConversationEntity = new EntityDeletionOrUpdateAdapter<ImConversationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Every column, including id, is rewritten from the entity. Placeholder 14 is the WHERE
        // key, so the entity must already carry the id of the row it replaces.
        return "UPDATE OR ABORT `im_conversation` SET `id` = ?,`create_time` = ?,`receive_type` = ?,`session_id` = ?,`sc_user_id` = ?,`user_name` = ?,`user_head_pic_url` = ?,`remote_user_name` = ?,`remote_user_head_pic_url` = ?,`latest_message_type` = ?,`latest_message` = ?,`latest_message_time` = ?,`has_not_read_count` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImConversationEntity value) {
        // Indexes 1 to 13 are bound exactly as in the insert adapter, so any change to one binder
        // has to be made in the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCreateTime());
        if (value.getReceiveType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiveType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        if (value.getScUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserHeadPicUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserHeadPicUrl());
        }
        if (value.getRemoteUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteUserName());
        }
        if (value.getRemoteUserHeadPicUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteUserHeadPicUrl());
        }
        if (value.getLatestMessageType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatestMessageType());
        }
        if (value.getLatestMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatestMessage());
        }
        stmt.bindLong(12, value.getLatestMessageTime());
        stmt.bindLong(13, value.getHasNotReadCount());
        // With a null id the condition becomes `id = NULL`, which SQL never treats as true. The
        // update then matches no row and changes nothing, and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
  }

  // The insert runs inside its own transaction. setTransactionSuccessful is reached only if the
  // insert did not throw, and endTransaction in the finally block then either commits the row or
  // rolls it back.
  @Override
  public void insertConversation(ImConversationEntity item) {
    // This Room check fails fast if the call comes from a thread that is inside a suspending
    // transaction, where blocking work here could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id that the adapter can report is not used, so callers do not learn the id
      // SQLite assigned.
      __insertionAdapterOfImConversationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversation(ImConversationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped. A caller cannot tell
      // whether any row matched the id.
      __updateAdapterOfImConversationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImConversationEntity> getAllConversationsByScUserId(String scUserId) {
    // The DESC order puts the newest conversation first. For example, rows with times 100, 300 and
    // 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM im_conversation Where sc_user_id = ? ORDER BY latest_message_time DESC";
    // The statement comes from Room's shared pool with one argument slot. It has to be released in
    // the finally block below, or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scUserId is bound as NULL, and `sc_user_id = NULL` never matches. The result is then
    // an empty list, not the rows whose sc_user_id is null.
    if (scUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scUserId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor into memory, so
    // rows are read lazily while the loop walks them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before the loop. getColumnIndexOrThrow
      // throws if the table lacks a column, so a schema mismatch fails here and not partway
      // through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfReceiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_type");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfScUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_head_pic_url");
      final int _cursorIndexOfRemoteUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_name");
      final int _cursorIndexOfRemoteUserHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_head_pic_url");
      final int _cursorIndexOfLatestMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_type");
      final int _cursorIndexOfLatestMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message");
      final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_time");
      final int _cursorIndexOfHasNotReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_not_read_count");
      // The list is sized from the row count. No matching rows give an empty list, never null.
      final List<ImConversationEntity> _result = new ArrayList<ImConversationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImConversationEntity _item;
        final Long _tmpId;
        // The id is checked with isNull first because getLong returns 0 for NULL, which would make
        // a missing id look like id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCreateTime;
        // create_time is read without a null check, so a NULL stored there comes back as 0.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpReceiveType;
        if (_cursor.isNull(_cursorIndexOfReceiveType)) {
          _tmpReceiveType = null;
        } else {
          _tmpReceiveType = _cursor.getString(_cursorIndexOfReceiveType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpScUserId;
        if (_cursor.isNull(_cursorIndexOfScUserId)) {
          _tmpScUserId = null;
        } else {
          _tmpScUserId = _cursor.getString(_cursorIndexOfScUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfUserHeadPicUrl)) {
          _tmpUserHeadPicUrl = null;
        } else {
          _tmpUserHeadPicUrl = _cursor.getString(_cursorIndexOfUserHeadPicUrl);
        }
        final String _tmpRemoteUserName;
        if (_cursor.isNull(_cursorIndexOfRemoteUserName)) {
          _tmpRemoteUserName = null;
        } else {
          _tmpRemoteUserName = _cursor.getString(_cursorIndexOfRemoteUserName);
        }
        final String _tmpRemoteUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfRemoteUserHeadPicUrl)) {
          _tmpRemoteUserHeadPicUrl = null;
        } else {
          _tmpRemoteUserHeadPicUrl = _cursor.getString(_cursorIndexOfRemoteUserHeadPicUrl);
        }
        final String _tmpLatestMessageType;
        if (_cursor.isNull(_cursorIndexOfLatestMessageType)) {
          _tmpLatestMessageType = null;
        } else {
          _tmpLatestMessageType = _cursor.getString(_cursorIndexOfLatestMessageType);
        }
        final String _tmpLatestMessage;
        if (_cursor.isNull(_cursorIndexOfLatestMessage)) {
          _tmpLatestMessage = null;
        } else {
          _tmpLatestMessage = _cursor.getString(_cursorIndexOfLatestMessage);
        }
        final long _tmpLatestMessageTime;
        _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
        final long _tmpHasNotReadCount;
        // The unread count and latest message time likewise come back as 0 when the stored value
        // is NULL.
        _tmpHasNotReadCount = _cursor.getLong(_cursorIndexOfHasNotReadCount);
        // The constructor arguments follow the same thirteen-column order as the insert binder.
        _item = new ImConversationEntity(_tmpId,_tmpCreateTime,_tmpReceiveType,_tmpSessionId,_tmpScUserId,_tmpUserName,_tmpUserHeadPicUrl,_tmpRemoteUserName,_tmpRemoteUserHeadPicUrl,_tmpLatestMessageType,_tmpLatestMessage,_tmpLatestMessageTime,_tmpHasNotReadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImConversationEntity getConversationsBySessionId(String sessionId) {
    // LIMIT 1 with no ORDER BY means that when several rows share a session id, the row returned
    // is whichever one SQLite yields first, not necessarily the newest.
    final String _sql = "SELECT * FROM im_conversation Where session_id = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId binds NULL, so `session_id = NULL` matches nothing and the method returns
    // null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    // The single lookup follows the same cursor and statement lifecycle as the list query above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfReceiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_type");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfScUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_head_pic_url");
      final int _cursorIndexOfRemoteUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_name");
      final int _cursorIndexOfRemoteUserHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_user_head_pic_url");
      final int _cursorIndexOfLatestMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_type");
      final int _cursorIndexOfLatestMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message");
      final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_time");
      final int _cursorIndexOfHasNotReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_not_read_count");
      final ImConversationEntity _result;
      // moveToFirst returns false on an empty result, so only the first matching row is ever
      // mapped.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpReceiveType;
        if (_cursor.isNull(_cursorIndexOfReceiveType)) {
          _tmpReceiveType = null;
        } else {
          _tmpReceiveType = _cursor.getString(_cursorIndexOfReceiveType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpScUserId;
        if (_cursor.isNull(_cursorIndexOfScUserId)) {
          _tmpScUserId = null;
        } else {
          _tmpScUserId = _cursor.getString(_cursorIndexOfScUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfUserHeadPicUrl)) {
          _tmpUserHeadPicUrl = null;
        } else {
          _tmpUserHeadPicUrl = _cursor.getString(_cursorIndexOfUserHeadPicUrl);
        }
        final String _tmpRemoteUserName;
        if (_cursor.isNull(_cursorIndexOfRemoteUserName)) {
          _tmpRemoteUserName = null;
        } else {
          _tmpRemoteUserName = _cursor.getString(_cursorIndexOfRemoteUserName);
        }
        final String _tmpRemoteUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfRemoteUserHeadPicUrl)) {
          _tmpRemoteUserHeadPicUrl = null;
        } else {
          _tmpRemoteUserHeadPicUrl = _cursor.getString(_cursorIndexOfRemoteUserHeadPicUrl);
        }
        final String _tmpLatestMessageType;
        if (_cursor.isNull(_cursorIndexOfLatestMessageType)) {
          _tmpLatestMessageType = null;
        } else {
          _tmpLatestMessageType = _cursor.getString(_cursorIndexOfLatestMessageType);
        }
        final String _tmpLatestMessage;
        if (_cursor.isNull(_cursorIndexOfLatestMessage)) {
          _tmpLatestMessage = null;
        } else {
          _tmpLatestMessage = _cursor.getString(_cursorIndexOfLatestMessage);
        }
        final long _tmpLatestMessageTime;
        _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
        final long _tmpHasNotReadCount;
        _tmpHasNotReadCount = _cursor.getLong(_cursorIndexOfHasNotReadCount);
        _result = new ImConversationEntity(_tmpId,_tmpCreateTime,_tmpReceiveType,_tmpSessionId,_tmpScUserId,_tmpUserName,_tmpUserHeadPicUrl,_tmpRemoteUserName,_tmpRemoteUserHeadPicUrl,_tmpLatestMessageType,_tmpLatestMessage,_tmpLatestMessageTime,_tmpHasNotReadCount);
      } else {
        // No match yields null, so callers must check before using the entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps directly to a long, a boxed Long or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
