/*
 * Reads and writes im_chat_content rows through the RoomDatabase passed in, which must be the
 * database that owns that table. Inserts go through an adapter that binds an entity's fields to
 * one INSERT statement, read-flag updates reuse two prepared statements, and queries take a pooled
 * RoomSQLiteQuery, bind one string argument and map cursor rows to entities. Each write runs in
 * its own transaction, and each method asserts it is not inside a suspending transaction. The
 * session query joins im_conversation to add names and pictures, and both count methods share one
 * private helper.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity;
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImChatContentEntityDao_Impl implements ImChatContentEntityDao {
  // Shared with every statement and adapter built in the constructor; all of them prepare SQL
  // against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImChatContentEntity> __insertionAdapterOfImChatContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatContentHasReadBySessionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatContentHasReadByScUserId;

  public ImChatContentEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: inserting an entity whose id already exists fails with a constraint error,
    // and the transaction in insertImChatContentEntity rolls back.
    this.__insertionAdapterOfImChatContentEntity = new EntityInsertionAdapter<ImChatContentEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `im_chat_content` (`id`,`create_time`,`send_time`,`sc_user_id`,`msg_type`,`session_id`,`sender_id`,`content`,`is_send`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImChatContentEntity value) {
        // A null id binds SQL NULL so SQLite assigns the next AUTOINCREMENT id; a set id is stored
        // as given.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCreateTime());
        stmt.bindLong(3, value.getSendTime());
        // The text columns are NOT NULL, so these getters must return non-null strings for the
        // insert to succeed.
        stmt.bindString(4, value.getScUserId());
        stmt.bindString(5, value.getMsgType());
        stmt.bindString(6, value.getSessionId());
        stmt.bindString(7, value.getSenderId());
        stmt.bindString(8, value.getContent());
        // Booleans are stored as 1 or 0; the readers below treat any non-zero value as true.
        final int _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    // Compiled once and shared; acquire hands out the statement and release returns it, so every
    // acquire must be paired with a release.
    this.__preparedStmtOfUpdateChatContentHasReadBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_content SET is_read = 1 WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatContentHasReadByScUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE im_chat_content SET is_read = 1 WHERE sc_user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertImChatContentEntity(ImChatContentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImChatContentEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatContentHasReadBySessionId(String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatContentHasReadBySessionId.acquire();
    // The argument is bound before the transaction opens; a null sessionId is rejected by
    // bindString.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, sessionId);
    try {
      __db.beginTransaction();
      try {
        // Marks every message of the session read in one statement; no matching rows is not an
        // error. The outer finally returns the statement even when the transaction throws.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChatContentHasReadBySessionId.release(_stmt);
    }
  }

  @Override
  public void updateChatContentHasReadByScUserId(String scUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatContentHasReadByScUserId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, scUserId);
    try {
      __db.beginTransaction();
      try {
        // Same pattern as the session update but keyed on sc_user_id, so it marks every message
        // stored under that user id, across sessions.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChatContentHasReadByScUserId.release(_stmt);
    }
  }

  @Override
  public List<ImChatContentEntity> getAllImChatContentEntitiesByScUserId(String scUserId) {
    // Newest first by send_time, with no defined order among equal times; an unknown user id gives
    // an empty list.
    final String _sql = "SELECT * FROM im_chat_content WHERE sc_user_id = ? ORDER BY send_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, scUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfScUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_user_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      // Sized from the row count; the loop then maps each row to one entity in cursor order.
      final List<ImChatContentEntity> _result = new ArrayList<ImChatContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatContentEntity _item;
        final Long _tmpId;
        // Read as a Long so a NULL cell maps to null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final String _tmpScUserId;
        _tmpScUserId = _cursor.getString(_cursorIndexOfScUserId);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        _tmpIsSend = _tmp != 0;
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _item = new ImChatContentEntity(_tmpId,_tmpCreateTime,_tmpSendTime,_tmpScUserId,_tmpMsgType,_tmpSessionId,_tmpSenderId,_tmpContent,_tmpIsSend,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImChatContentEntityWithConversation> getAllImChatContentEntitiesBySessionId(String sessionId) {
    // Newest message first; the names and head pictures come from the conversation of the same
    // session.
    final String _sql = "SELECT c.id, c.create_time, c.send_time, c.msg_type, c.session_id, c.sender_id, c.content, c.is_send, c.is_read, v.sc_user_id, v.user_name, v.user_head_pic_url, v.remote_user_name, v.remote_user_head_pic_url FROM im_chat_content c LEFT JOIN im_conversation v ON v.session_id = c.session_id WHERE c.session_id = ? GROUP BY c.id ORDER BY c.send_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are fixed positions in the SELECT list, not looked up by name; reordering or adding
      // a column in the SQL requires shifting these to match.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreateTime = 1;
      final int _cursorIndexOfSendTime = 2;
      final int _cursorIndexOfMsgType = 3;
      final int _cursorIndexOfSessionId = 4;
      final int _cursorIndexOfSenderId = 5;
      final int _cursorIndexOfContent = 6;
      final int _cursorIndexOfIsSend = 7;
      final int _cursorIndexOfIsRead = 8;
      final int _cursorIndexOfScUserId = 9;
      final int _cursorIndexOfUserName = 10;
      final int _cursorIndexOfUserHeadPicUrl = 11;
      final int _cursorIndexOfRemoteUserName = 12;
      final int _cursorIndexOfRemoteUserHeadPicUrl = 13;
      // GROUP BY c.id keeps one row per message: with two conversation rows sharing session s1 and
      // three messages, the join yields six rows and the grouping returns three, taking the joined
      // columns from one of the matching conversation rows.
      final List<ImChatContentEntityWithConversation> _result = new ArrayList<ImChatContentEntityWithConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImChatContentEntityWithConversation _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        _tmpIsSend = _tmp != 0;
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        // A message of a session without a stored conversation keeps the entity's defaults.
        final String _tmpScUserId;
        if (_cursor.isNull(_cursorIndexOfScUserId)) {
          _tmpScUserId = "";
        } else {
          _tmpScUserId = _cursor.getString(_cursorIndexOfScUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = "--";
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfUserHeadPicUrl)) {
          _tmpUserHeadPicUrl = "";
        } else {
          _tmpUserHeadPicUrl = _cursor.getString(_cursorIndexOfUserHeadPicUrl);
        }
        final String _tmpRemoteUserName;
        if (_cursor.isNull(_cursorIndexOfRemoteUserName)) {
          _tmpRemoteUserName = "";
        } else {
          _tmpRemoteUserName = _cursor.getString(_cursorIndexOfRemoteUserName);
        }
        final String _tmpRemoteUserHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfRemoteUserHeadPicUrl)) {
          _tmpRemoteUserHeadPicUrl = "";
        } else {
          _tmpRemoteUserHeadPicUrl = _cursor.getString(_cursorIndexOfRemoteUserHeadPicUrl);
        }
        // The last argument is always false here; it is not read from the cursor.
        _item = new ImChatContentEntityWithConversation(_tmpId,_tmpCreateTime,_tmpSendTime,_tmpMsgType,_tmpSessionId,_tmpSenderId,_tmpContent,_tmpIsSend,_tmpIsRead,_tmpScUserId,_tmpUserName,_tmpUserHeadPicUrl,_tmpRemoteUserName,_tmpRemoteUserHeadPicUrl,false);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countAllImChatNotReadContentEntitiesBySessionId(String sessionId) {
    // Counts only messages whose is_read is 0; for a session with five messages of which two are
    // read, the result is 3.
    final String _sql = "SELECT COUNT(*) FROM im_chat_content WHERE session_id = ? AND is_read = 0";
    return count(_sql, sessionId);
  }

  @Override
  public long countAllImChatNotReadContentEntitiesByScUserId(String scUserId) {
    // Same count keyed on sc_user_id, so it spans every session stored under that user id.
    final String _sql = "SELECT COUNT(*) FROM im_chat_content WHERE sc_user_id = ? AND is_read = 0";
    return count(_sql, scUserId);
  }

  // Runs a single-argument COUNT query; arg fills the one placeholder, so _sql must contain
  // exactly one.
  private long count(String _sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even when nothing matches, giving 0 then; the 0L branch covers an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO uses no type converters; the database collects this list in getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
